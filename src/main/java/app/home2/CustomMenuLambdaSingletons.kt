/*
 * Supplies shared zero-argument callbacks that do nothing when invoked, so callers can pass a
 * ready instance.
 */
package app.home2

import kotlin.jvm.internal.Lambda

// No-op callbacks shared as singleton instances.
class CustomMenuLambdaSingletons(kind: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val FIRST = CustomMenuLambdaSingletons(0)

        @JvmField
        val SECOND = CustomMenuLambdaSingletons(1)

        @JvmField
        val THIRD = CustomMenuLambdaSingletons(2)

        @JvmField
        val FOURTH = CustomMenuLambdaSingletons(3)
    }
}
