/*
 * This constraint block centers an element horizontally and places its bottom 16 dp above the
 * parent's bottom.
 */
package app.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstrainAsLambda : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom, margin = 16.dp)
    }

    companion object {
        /**
         * Holding no state, it can be reused as one shared instance.
         */
        val DEFAULT_INSTANCE = ConstrainAsLambda()
    }
}
