/*
 * Supplies four shared constraint lambdas over an e1.g_2 scope. invoke forwards to
 * applyConstraints, which picks a branch by variant and links members of the scope to members of
 * scope.c through b0_2.P and b0_2.Q with fixed margins. SessionTimesContent passes these instances
 * to p_2.a for its box and time references.
 */
package app.core

import Af.b0_2
import e1.g_2

class ConstraintSetBuilder(val variant: Int) : (g_2) -> Unit {
    /**
     * Variants 0 and 2 run the same calls, as do 1 and 3, so START and TOP constrain alike, as do
     * END and BOTTOM; each has its own branch, so editing one leaves its twin unchanged.
     */
    companion object {
        val INSTANCE_START: ConstraintSetBuilder = ConstraintSetBuilder(0)
        val INSTANCE_END: ConstraintSetBuilder = ConstraintSetBuilder(1)
        val INSTANCE_TOP: ConstraintSetBuilder = ConstraintSetBuilder(2)
        val INSTANCE_BOTTOM: ConstraintSetBuilder = ConstraintSetBuilder(3)
    }

    override fun invoke(scope: g_2) {
        applyConstraints(scope)
    }

    fun applyConstraints(scope: g_2) {
        // Any variant other than 0, 1 or 2 takes the else branch. Variant 0 passes 14f to both P
        // calls and 8f to Q, while variant 1 passes 8f to both of its calls.
        when (variant) {
            0 -> {
                val parent = scope.c
                val startAnchor = parent.c
                val margin = 14f
                b0_2.P(scope.e, startAnchor, margin, 4)
                val endAnchor = parent.e
                b0_2.P(scope.g, endAnchor, margin, 4)
                val topAnchor = parent.b
                b0_2.Q(scope.d, topAnchor, 8f, 4)
            }

            1 -> {
                val parent = scope.c
                val bottomAnchor = parent.d
                val margin = 8f
                b0_2.Q(scope.f, bottomAnchor, margin, 4)
                val endAnchor = parent.e
                b0_2.P(scope.g, endAnchor, margin, 4)
            }

            2 -> {
                val parent = scope.c
                val startAnchor = parent.c
                val margin = 14f
                b0_2.P(scope.e, startAnchor, margin, 4)
                val endAnchor = parent.e
                b0_2.P(scope.g, endAnchor, margin, 4)
                val topAnchor = parent.b
                b0_2.Q(scope.d, topAnchor, 8f, 4)
            }

            else -> {
                val parent = scope.c
                val bottomAnchor = parent.d
                val margin = 8f
                b0_2.Q(scope.f, bottomAnchor, margin, 4)
                val endAnchor = parent.e
                b0_2.P(scope.g, endAnchor, margin, 4)
            }
        }
    }
}
