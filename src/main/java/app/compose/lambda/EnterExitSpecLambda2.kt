/*
 * Two shared two-argument callbacks: kind 0 builds an animation spec from two sizes, and kind 1
 * compares two W_2 states.
 */
package app.compose.lambda

import Ah.D0_2

import app.viewmodel.Q0_2

/**
 * - [FloatSpec]: devuelve una spring con rigidez 400 y umbral de
 *   visibilidad `Z0.j_2(D0_2.c(1, 1))`.
 * - [BoolSpec]: devuelve `true` cuando ambos estados son `PostExit`.
 */
class EnterExitSpecLambda2(val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val FloatSpec: EnterExitSpecLambda2 = EnterExitSpecLambda2(0)

        @JvmField
        val BoolSpec: EnterExitSpecLambda2 = EnterExitSpecLambda2(1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Both arguments are cast to Z0.j_2, so other types throw; the returned spec does not
            // vary with their values.
            val start = (p1 as Z0.j_2).a
            val end = (p2 as Z0.j_2).a
            val thresholds = Q0_2.a
            val threshold = D0_2.c(1, 1)
            u.e_2.t(400.0f, 1, Z0.j_2(threshold))
        }
        else -> {
            val old = p1 as app.compose.lambda.W_2
            val new = p2 as app.compose.lambda.W_2
            old == new && new == app.compose.lambda.W_2.PostExit
        }
    }
}
