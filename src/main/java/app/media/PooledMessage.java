package app.media;

import android.os.Message;

import java.util.ArrayList;

/**
 * Reusable wrapper around a Message, pooled by HandlerMessageFactory to avoid allocating one for
 * every send.
 */
public final class PooledMessage {
    public Message message;

    // Returns this wrapper to the shared pool, which keeps at most 50 instances.
    public final void recycle() {
        // Drop the sent Message so a pooled wrapper holds no reference to it.
        message = null;
        ArrayList arrayList = HandlerMessageFactory.pool;
        synchronized (arrayList) {
            if (arrayList.size() < 50) {
                arrayList.add(this);
            }
        }
    }

    public final void send() {
        Message message = this.message;
        message.getClass();
        message.sendToTarget();
        // After recycle, the wrapper is back in the pool and must not be used again.
        recycle();
    }
}
