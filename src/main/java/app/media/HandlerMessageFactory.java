/*
 * Hands out PooledMessage wrappers around Messages from one Handler, reusing wrappers from a
 * static pool shared by all factories. obtainMessage takes a wrapper and fills it with a Message.
 * PooledMessage.send then dispatches that Message and puts the wrapper back, keeping the pool at
 * 50 or fewer.
 */
package app.media;

import android.os.Handler;

import java.util.ArrayList;

import app.media.j_2;

public final class HandlerMessageFactory implements j_2 {
    public static final ArrayList pool = new ArrayList(50);
    public final Handler handler;

    public HandlerMessageFactory(Handler handler) {
        this.handler = handler;
    }

    public final PooledMessage obtainMessage(int i, Object obj) {
        PooledMessage obtainAndClearMessage = obtainPooled();
        Handler handler = this.handler;
        obtainAndClearMessage.message = handler.obtainMessage(i, obj);
        return obtainAndClearMessage;
    }

    public static PooledMessage obtainPooled() {
        PooledMessage pooledMessage;
        ArrayList arrayList = pool;
        // Locks the same list that PooledMessage.recycle locks when adding, so taking and
        // returning never interleave; taking from the end keeps removal cheap.
        synchronized (arrayList) {
            pooledMessage = arrayList.isEmpty()
                    ? new PooledMessage()
                    : (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
        return pooledMessage;
    }

    public final boolean sendEmptyMessage(int i) {
        return handler.sendEmptyMessage(i);
    }
}
