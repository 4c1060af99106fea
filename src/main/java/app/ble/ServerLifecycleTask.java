/*
 * Runs one BLE server lifecycle notification, picked by the action code, and fans it out to the
 * server's own V callback and to two global listener collections. Action 0 reports BLE opened to
 * V, then to ListenerRegistry's callbacks, then to ListenerSet's listeners, and only then calls
 * c() on the server. Action 1 only tells V the service is ready. Any other code reports BLE closed
 * to V, then ListenerSet, then ListenerRegistry, and calls nothing on the server.
 */
package app.ble;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import callbacks.ListenerRegistry;
import callbacks.ListenerSet;
import callbacks.MeasurementCallback;
import callbacks.ServerCallback;
import callbacks.ServerListener;

public final class ServerLifecycleTask implements Runnable {
    /**
     * 0 means opened, 1 means service ready, and every other value, negatives included, means
     * closed; it is checked only when run() executes.
     */
    public final int action;
    public final ELinkBleServer server;

    public ServerLifecycleTask(ELinkBleServer eLinkBleServer, int i) {
        this.action = i;
        this.server = eLinkBleServer;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ELinkBleServer eLinkBleServer = this.server;
                ServerCallback serverCallback = eLinkBleServer.V;
                // A null V is skipped, so the global listeners still get the event.
                if (serverCallback != null) {
                    serverCallback.onBleOpened();
                }
                CopyOnWriteArraySet<ServerCallback> copyOnWriteArraySet = (CopyOnWriteArraySet<ServerCallback>) ListenerRegistry.instance.callbacks;
                // CopyOnWriteArraySet iterates over a snapshot, so a callback that adds or removes
                // listeners during this loop does not throw and does not change who is notified
                // this time.
                for (Object obj : copyOnWriteArraySet) {
                    ServerCallback serverCallback2 = (ServerCallback) obj;
                    if (serverCallback2 != null) {
                        serverCallback2.onBleOpened();
                    }
                }
                Iterator iterator = ListenerSet.instance.listeners.iterator();
                while (iterator.hasNext()) {
                    ServerCallback serverCallback3 = (ServerListener) iterator.next();
                    // Null entries are skipped rather than ending the loop.
                    if (serverCallback3 != null) {
                        serverCallback3.onBleOpened();
                    }
                }
                eLinkBleServer.c();
                return;
            case 1:
                MeasurementCallback measurementCallback = this.server.V;
                if (measurementCallback != null) {
                    measurementCallback.onServiceReady();
                    return;
                }
                return;
            default:
                ELinkBleServer eLinkBleServer2 = this.server;
                ServerCallback serverCallback4 = eLinkBleServer2.V;
                if (serverCallback4 != null) {
                    serverCallback4.onBleClosed();
                }
                Iterator iterator2 = ListenerSet.instance.listeners.iterator();
                while (iterator2.hasNext()) {
                    ServerCallback serverCallback5 = (ServerListener) iterator2.next();
                    if (serverCallback5 != null) {
                        serverCallback5.onBleClosed();
                    }
                }
                CopyOnWriteArraySet<ServerCallback> copyOnWriteArraySet2 = (CopyOnWriteArraySet<ServerCallback>) ListenerRegistry.instance.callbacks;
                for (Object obj2 : copyOnWriteArraySet2) {
                    ServerCallback serverCallback6 = (ServerCallback) obj2;
                    if (serverCallback6 != null) {
                        serverCallback6.onBleClosed();
                    }
                }
                return;
        }
    }
}
