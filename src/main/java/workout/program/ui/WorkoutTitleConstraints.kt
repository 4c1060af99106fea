/*
 * Anchors a title 12dp from the parent's absolute left, which does not flip in right-to-left
 * layouts, and 16dp below the parent's top.
 */
package workout.program.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object WorkoutTitleConstraints: Function1<ConstrainScope, Unit> {

    override fun invoke(c: ConstrainScope) = with(c) {
        absoluteLeft.linkTo(parent.absoluteLeft, 12.dp)
        top.linkTo(parent.top, 16.dp)
    }

}
