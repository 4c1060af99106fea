package app.ble.listeners

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app-wide set of ServerListeners. A copy-on-write set, so a listener may add or remove
 * itself while the set is being walked.
 */
class ListenerRegistry {
    @JvmField
    val listeners = CopyOnWriteArraySet<ServerListener>()

    companion object {
        @JvmField
        val listenerSet = ListenerRegistry()
    }
}
