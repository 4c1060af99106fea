package app.ble.listeners

/** Screens that follow the BLE server's messages register one of these in ListenerRegistry. */
interface ServerListener {
    fun onReceive(msg: String)
}
