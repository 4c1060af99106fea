package app.chat.ui

import androidx.lifecycle.Observer

/**
 * Observer of a one-shot event stream that hands each value to its handler. kind numbers the
 * screen's uses; every kind forwards the value unchanged.
 */
class EventObserver<T>(
    val kind: Int,
    private val handler: (T) -> Unit
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        handler(value as T)
    }
}
