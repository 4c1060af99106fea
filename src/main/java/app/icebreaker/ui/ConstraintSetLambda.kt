/*
 * Runs one of fourteen fixed sequences of b0_2.P and b0_2.Q calls on a g_2 scope, chosen by the
 * variant fixed at construction, so one class backs many distinct callbacks. Each call pairs a
 * field of the scope with a field of either this_ConstraintSet or the scope's own c, along with a
 * margin and a trailing flag. Some branches then pass a new v_2 built from t_2.A to scope.a,
 * scope.b, both or neither. No state is kept between calls, so invoking the same instance again
 * repeats the same calls.
 */
package app.icebreaker.ui

import Af.b0_2
import e1.g_2
import e1.h_2
import e1.t_2
import e1.v_2

/**
 * Values 0 through 12 each have their own branch in invoke, and any other value, negatives
 * included, takes the else branch.
 */
class ConstraintSetLambda(
    val this_ConstraintSet: h_2,
    val variant: Int,
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        val spec = t_2.A
        // Across all branches, P only takes scope.e or scope.g against a c or e field, and Q only
        // takes scope.d or scope.f against a b or d field; the trailing flag is 6 beside every 0f
        // margin and 4 beside every non-zero one.
        when (variant) {
            0x00000000 -> {
                // Variants 0, 6, 9 and 12 make the same four calls; 6 and 12 differ only in
                // issuing the Q call first.
                b0_2.P(scope.e, this_ConstraintSet.c, 0.0f, 6)
                b0_2.P(scope.g, this_ConstraintSet.e, 0.0f, 6)
                b0_2.Q(scope.d, scope.c.b, 0.0f, 6)
                scope.a(v_2(spec))
            }

            0x00000001 -> {
                val parent = scope.c
                b0_2.P(scope.e, parent.c, 0.0f, 6)
                b0_2.P(scope.g, parent.e, 0.0f, 6)
                b0_2.Q(scope.f, parent.d, 0.0f, 6)
                b0_2.Q(scope.d, this_ConstraintSet.d, 0.0f, 6)
            }

            0x00000002 -> {
                // Only variants 2 (8f here) and 4 (20f) give P a non-zero margin.
                b0_2.P(scope.e, this_ConstraintSet.c, 8f, 4)
                b0_2.P(scope.g, this_ConstraintSet.e, 0.0f, 6)
                b0_2.Q(scope.d, this_ConstraintSet.b, 0.0f, 6)
                b0_2.Q(scope.f, this_ConstraintSet.d, 0.0f, 6)
                scope.b(v_2(spec))
                scope.a(v_2(spec))
            }

            0x00000003 -> {
                b0_2.P(scope.e, this_ConstraintSet.c, 0.0f, 6)
                b0_2.P(scope.g, this_ConstraintSet.e, 0.0f, 6)
                b0_2.Q(scope.d, this_ConstraintSet.d, 8f, 4)
                b0_2.Q(scope.f, scope.c.d, 16f, 4)
                scope.b(v_2(spec))
            }

            0x00000004 -> {
                // This is the only branch that ties scope.e to this_ConstraintSet.e, and it is one
                // of the few that never touch scope.g.
                b0_2.P(scope.e, this_ConstraintSet.e, 20f, 4)
                b0_2.Q(scope.d, this_ConstraintSet.b, 0.0f, 6)
                b0_2.Q(scope.f, this_ConstraintSet.d, 16f, 4)
                scope.b(v_2(spec))
            }

            0x00000005 -> {
                b0_2.P(scope.e, this_ConstraintSet.c, 0.0f, 6)
                val margin = 16f
                b0_2.Q(scope.d, this_ConstraintSet.d, margin, 4)
                b0_2.Q(scope.f, scope.c.d, margin, 4)
                scope.b(v_2(spec))
            }

            0x00000006 -> {
                b0_2.Q(scope.d, scope.c.b, 0.0f, 6)
                b0_2.P(scope.e, this_ConstraintSet.c, 0.0f, 6)
                b0_2.P(scope.g, this_ConstraintSet.e, 0.0f, 6)
                scope.a(v_2(spec))
            }

            0x00000007 -> {
                b0_2.P(scope.e, this_ConstraintSet.c, 0.0f, 6)
                b0_2.P(scope.g, this_ConstraintSet.e, 0.0f, 6)
                b0_2.Q(scope.f, scope.c.d, 0.0f, 6)
            }

            0x00000008 -> {
                b0_2.P(scope.e, this_ConstraintSet.c, 0.0f, 6)
                b0_2.P(scope.g, this_ConstraintSet.e, 0.0f, 6)
                val margin = 16f
                b0_2.Q(scope.d, this_ConstraintSet.d, margin, 4)
                b0_2.Q(scope.f, scope.c.d, margin, 4)
                scope.b(v_2(spec))
                scope.a(v_2(spec))
            }

            0x00000009 -> {
                b0_2.P(scope.e, this_ConstraintSet.c, 0.0f, 6)
                b0_2.P(scope.g, this_ConstraintSet.e, 0.0f, 6)
                b0_2.Q(scope.d, scope.c.b, 0.0f, 6)
                scope.a(v_2(spec))
            }

            0x0000000a -> {
                val parent = scope.c
                b0_2.Q(scope.d, parent.b, 0.0f, 6)
                b0_2.P(scope.e, parent.c, 0.0f, 6)
                b0_2.P(scope.g, parent.e, 0.0f, 6)
                b0_2.Q(scope.f, this_ConstraintSet.b, 16f, 4)
                scope.b(v_2(spec))
            }

            0x0000000b -> {
                // Variant 11 makes variant 7's three calls in another order and then also calls a.
                b0_2.Q(scope.f, scope.c.d, 0.0f, 6)
                b0_2.P(scope.e, this_ConstraintSet.c, 0.0f, 6)
                b0_2.P(scope.g, this_ConstraintSet.e, 0.0f, 6)
                scope.a(v_2(spec))
            }

            0x0000000c -> {
                b0_2.Q(scope.d, scope.c.b, 0.0f, 6)
                b0_2.P(scope.e, this_ConstraintSet.c, 0.0f, 6)
                b0_2.P(scope.g, this_ConstraintSet.e, 0.0f, 6)
                scope.a(v_2(spec))
            }

            else -> {
                // The else branch makes the same four calls as variant 1, with the two Q calls in
                // swapped order.
                val parent = scope.c
                b0_2.P(scope.e, parent.c, 0.0f, 6)
                b0_2.P(scope.g, parent.e, 0.0f, 6)
                b0_2.Q(scope.d, this_ConstraintSet.d, 0.0f, 6)
                b0_2.Q(scope.f, parent.d, 0.0f, 6)
            }
        }
    }
}
