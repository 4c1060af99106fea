/*
 * Callback that disposes the wrapped handle on every call, whatever the cause.
 */
package app.network3

import kotlinx.coroutines.DisposableHandle

internal class DisposeHandleOnCancel(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}
