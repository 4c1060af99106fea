/*
 * A shared zero-argument function object whose every call returns null.
 */
package app.ui.callbacks

object NullCallback : () -> Any? {
    override fun invoke(): Any? = null
}
