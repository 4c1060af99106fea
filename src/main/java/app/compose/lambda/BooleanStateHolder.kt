package app.compose.lambda

import V.t0_2
import V.t1_2

/**
 * Datos de padre con un estado booleano observable.
 */
class BooleanStateHolder(initial: Boolean) : D0.a0_2 {

    @JvmField
    val state: t0_2<Boolean?> = kotlin.jvm.internal.k_2.u(initial, t1_2.a)

    /**
     * Returns the holder itself, so the same instance is used as parent data.
     */
    override fun k(b: Z0.b_2): Any = this
}
