/*
 * Declares a call's lifecycle: create, connect with a room token, toggle video or audio, release.
 */
package videocall2;

import android.content.Context;

public interface CallController {

    void create();

    void connect(Context context, String roomToken);

    void toggleVideo();

    void toggleAudio();

    void release();
}
