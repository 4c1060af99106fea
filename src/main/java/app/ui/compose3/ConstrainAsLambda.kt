/*
 * Applies one of two fixed constraint sets to a ConstrainScope, chosen by variant. The two shared
 * companion instances hold variants 0 and 1.
 */
package app.ui.compose3

import Af.b0_2
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

class ConstrainAsLambda(val variant: Int) : Lambda<Unit>(1),
    Function1<ConstrainScope, Unit> {
    companion object {
        @JvmField
        val FIRST_VARIANT: ConstrainAsLambda = ConstrainAsLambda(0)

        @JvmField
        val SECOND_VARIANT: ConstrainAsLambda = ConstrainAsLambda(1)
    }

    fun applyConstraints(constrainScope: ConstrainScope) {
        // Variant 0 makes four calls: P on e and g, and Q on d and f. Any other value, not only 1,
        // makes just the g and f calls. Every call passes 0.0f and 6.
        when (variant) {
            0 -> {
                with(constrainScope) {
                    b0_2.P(e, c.c, 0.0f, 6)
                    b0_2.P(g, c.e, 0.0f, 6)
                    b0_2.Q(d, c.b, 0.0f, 6)
                    b0_2.Q(f, c.d, 0.0f, 6)
                }
            }

            else -> {
                with(constrainScope) {
                    b0_2.P(g, c.e, 0.0f, 6)
                    b0_2.Q(f, c.d, 0.0f, 6)
                }
            }
        }
    }

    /**
     * Only delegates, so applyConstraints can also be called directly with the same result.
     */
    override fun invoke(scope: ConstrainScope) {
        applyConstraints(scope)
    }
}
