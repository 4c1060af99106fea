package app.compose.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links start and end to the parent and the top 16 dp below the parent's top.
 */
object ConstraintsBlock : Function1<ConstrainScope, Unit> {
    /**
     * The 16 dp margin is a top offset only; start and end use no margin, so the element spans the
     * parent horizontally.
     */
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        val parentStart = parent.start
        scope.start.linkTo(parentStart)
        val parentEnd = parent.end
        scope.end.linkTo(parentEnd)
        val parentTop = parent.top
        scope.top.linkTo(parentTop, 16.dp)
    }
}
