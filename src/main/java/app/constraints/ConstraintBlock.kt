/*
 * Returns a constraint block. Variant 0 pins the composable to the parent's bottom-end corner with
 * 24 dp margins. Any other variant links all four edges to the parent, which centres it inside 24
 * dp insets.
 */
package app.constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

fun ConstraintBlock(variant: Int): Function1<ConstrainScope, Unit> {
    return when (variant) {
        0 -> { scope: ConstrainScope ->
            scope.bottom.linkTo(scope.parent.bottom, 24.dp)
            scope.end.linkTo(scope.parent.end, 24.dp)
        }
        else -> { scope: ConstrainScope ->
            scope.start.linkTo(scope.parent.start, 24.dp)
            scope.end.linkTo(scope.parent.end, 24.dp)
            scope.top.linkTo(scope.parent.top, 24.dp)
            scope.bottom.linkTo(scope.parent.bottom, 24.dp)
        }
    }
}
