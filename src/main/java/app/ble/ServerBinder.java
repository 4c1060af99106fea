/*
 * Binder carrying one ELinkBleServer, set once at construction and read through the final server
 * field.
 */
package app.ble;

import android.os.Binder;

import com.pingwang.bluetoothlib.server.ELinkBleServer;

public final class ServerBinder extends Binder {
    public final ELinkBleServer server;

    public ServerBinder(ELinkBleServer eLinkBleServer) {
        this.server = eLinkBleServer;
    }
}
