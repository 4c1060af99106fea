/*
 * Handler bound to a given Looper, optionally with a Callback; dispatchMessage is final, so
 * subclasses change handling only through handleMessage or the Callback.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    final public void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    public MessageHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
