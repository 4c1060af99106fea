package app.ble.bridge

import com.pingwang.bluetoothlib.server.ELinkBleServer

/**
 * A diagnostic line of the BLE server, posted to the main thread by UiRunnable (case 0), which
 * hands it to the server's own listener and to every ServerListener of ListenerRegistry.
 */
class Diagnostics(@JvmField val server: ELinkBleServer)
