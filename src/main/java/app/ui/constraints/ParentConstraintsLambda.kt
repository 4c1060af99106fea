package app.ui.constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the start and top edges of the constrained item to those of its parent.
 */
internal class ParentConstraintsLambda private constructor(
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // A zero margin pins the item exactly to the parent's start corner.
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 0.dp
        )

        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = 0.dp
        )
    }

    companion object {
        /**
         * Shared single instance; the private constructor leaves this as the only way to get the
         * lambda, and it carries no state.
         */
        val instance = ParentConstraintsLambda()
    }
}
