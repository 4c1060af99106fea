/*
 * Wraps a (Double) -> Any delegate as a NumberFunction whose equality and hash follow that
 * delegate.
 */
package time.duration

import kotlin.jvm.internal.FunctionAdapter

class DoubleToDurationAdapter(
    val delegate: (Double) -> Any,
) : NumberFunction, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = delegate

    override fun equals(other: Any?): Boolean =
        other is NumberFunction && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun invoke(value: Any?): Any {
        // Any Number is widened to Double, so an Int 2 reaches the delegate as 2.0.
        val sec = (value as Number).toDouble()
        return delegate(sec)
    }
}
