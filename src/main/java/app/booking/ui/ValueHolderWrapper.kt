/*
 * Adapts a ColorStateLambda into a ColorProducer by invoking it and unwrapping the ColorValue.
 * Equality and hash follow the wrapped function, so two wrappers around the same lambda compare
 * equal.
 */
package app.booking.ui

import app.compose.graphics.ColorProducer
import compose.graphics.ColorValue
import kotlin.jvm.internal.FunctionAdapter

class ValueHolderWrapper(kind: ColorStateLambda) : ColorProducer, FunctionAdapter {
    val kind: Function0<*> = kind

    override fun produceColor(): Long = (kind.invoke() as ColorValue).value

    override val functionDelegate: Function<*>
        get() = kind

    override fun equals(other: Any?): Boolean =
        other is ColorProducer && other is FunctionAdapter && kind == other.functionDelegate

    override fun hashCode(): Int = kind.hashCode()
}
