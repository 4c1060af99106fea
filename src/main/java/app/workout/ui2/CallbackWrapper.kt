/*
 * Invokes the wrapped callback; variants 1 and 2 ignore a null callback, other variants throw.
 */
package app.workout.ui2

class CallbackWrapper(
    val callback: (() -> Unit)?,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> callback!!.invoke()
            1 -> callback?.invoke()
            2 -> callback?.invoke()
            else -> callback!!.invoke()
        }
    }
}
