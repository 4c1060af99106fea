/*
 * Observer that passes each value to a single lambda and exposes that lambda as its function
 * delegate, so two wrappers around the same lambda are equal and hash alike.
 */
package app.chat.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Classes to simplify observe() calls that have a single callback
 */
class CallbackObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not just
     * this class.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
        callback == other.getFunctionDelegate()

    override fun hashCode() = callback.hashCode()
}
