/*
 * Provides two shared do-nothing (String, Boolean) callbacks; caseIndex is stored but invoke never
 * reads it, so FIRST and SECOND act alike.
 */
package app.workout.ui2

import kotlin.jvm.internal.Lambda

// Both instances ignore their arguments.
class IgnoreStringBooleanLambda(
    val caseIndex: Int,
) : Lambda<Unit>(2), Function2<String, Boolean, Unit> {
    override fun invoke(p0: String, p1: Boolean) {
    }

    companion object {
        @JvmField
        val FIRST = IgnoreStringBooleanLambda(0)

        @JvmField
        val SECOND = IgnoreStringBooleanLambda(1)
    }
}
