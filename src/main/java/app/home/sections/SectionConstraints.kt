/*
 * Applies one of four fixed sets of link constraints to a ConstrainScope, chosen by branch. invoke
 * only forwards its argument to applyConstraints. Each set links four anchors of the scope, with
 * fixed offsets, to the stored topRef or bottomRef, or to the scope's own c reference, and then
 * passes one or two ConstraintStateBlocks to the scope.
 */
package app.home.sections

import androidx.constraintlayout.compose.ConstrainScope
import constraint.ConstrainedRef
import constraint.ConstraintState
import constraint.ConstraintStateBlock
import kotlin.jvm.internal.Lambda

/**
 * branch is fixed at construction, so each instance always applies the same layout.
 */
class SectionConstraints(
    val topRef: ConstrainedRef,
    val bottomRef: ConstrainedRef,
    val branch: Int,
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    // The branch selects which element's constraints are applied.
    fun applyConstraints(scope: ConstrainScope) {
        when (branch) {
            0 -> {
                // Branch 0 uses zero offsets and links two anchors to scope.c rather than to the
                // stored refs.
                scope.e.linkTo(topRef.e, 0.0f)
                scope.d.linkTo(scope.c.b, 0.0f)
                scope.f.linkTo(scope.c.d, 0.0f)
                scope.g.linkTo(bottomRef.c, 0.0f)
                scope.a(ConstraintStateBlock(ConstraintState.A))
            }
            3 -> {
                // Branch 3 offsets the first link by 4 and the last two by 16.
                scope.e.linkTo(topRef.e, 4f)
                scope.g.linkTo(bottomRef.e, 0.0f)
                scope.d.linkTo(bottomRef.d, 16f)
                scope.f.linkTo(scope.c.d, 16f)
                scope.b(ConstraintStateBlock(ConstraintState.A))
            }
            1, 2 -> {
                // Branches 1 and 2 share one layout: offsets of 8 and 12, plus two state blocks.
                val constrainedRef = scope.c
                scope.e.linkTo(constrainedRef.c, 8f)
                scope.d.linkTo(topRef.d, 8f)
                scope.g.linkTo(constrainedRef.e, 8f)
                scope.f.linkTo(bottomRef.b, 12f)
                scope.a(ConstraintStateBlock(ConstraintState.C))
                scope.b(ConstraintStateBlock(ConstraintState.B))
            }
            else -> {
                // Any other branch value falls through to this set, which links three anchors with
                // offsets of 0, 0 and 4.
                scope.d.linkTo(topRef.b, 0.0f)
                scope.f.linkTo(bottomRef.d, 0.0f)
                scope.e.linkTo(bottomRef.e, 4f)
                scope.b(ConstraintStateBlock(ConstraintState.A))
            }
        }
    }

    override fun invoke(p1: ConstrainScope) {
        applyConstraints(p1)
    }
}
