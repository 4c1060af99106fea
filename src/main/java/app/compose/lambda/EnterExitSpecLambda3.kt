/*
 * Ignores its argument and builds a fresh ContentTransform on each call: the first part joins two
 * specs made with tween(220, 90, ...), and the second is made with tween(90, 0, ...).
 */
package app.compose.lambda

import androidx.compose.animation.a_2
import animation.AnimationSpecs
import kotlin.jvm.internal.Lambda

class EnterExitSpecLambda3(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val g = a_2.c(AnimationSpecs.tween(220, 90, null, 4), 0.0f, 2)
            .plus(a_2.e(AnimationSpecs.tween(220, 90, null, 4)))
        val h = a_2.d(AnimationSpecs.tween(90, 0, null, 6), 2)
        return ContentTransform(g, h)
    }

    companion object {
        val INSTANCE = EnterExitSpecLambda3(1)
    }
}
