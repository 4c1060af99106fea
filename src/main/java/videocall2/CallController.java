package videocall2;

import android.content.Context;

/**
 * Lifecycle operations a call implementation exposes.
 */
public interface CallController {

    void create();

    void setup(Context context);

    void join(Context context, String token);

    void start();

    void stop();

    void reset();

    void release();
}
