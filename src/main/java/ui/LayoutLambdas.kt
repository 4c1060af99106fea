/*
 * Provides four shared single-argument lambdas, told apart by kind, for constraint, text,
 * view-creation and placement callbacks. Kind 0 links a ConstrainScope's top, start and bottom to
 * its parent with margins of 8, 16 and 8 dp. Kind 2 builds a PlayerExerciseComponent for the given
 * Context. Kinds 1 and 3 only cast the argument and return Unit.
 */
package ui

import android.content.Context
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent
import kotlin.jvm.internal.Lambda

class LayoutLambdas(
    @JvmField val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * The instances hold nothing but kind, so these four can be shared by every caller.
     */
    companion object {
        @JvmField
        val constrainAsFactory: LayoutLambdas = LayoutLambdas(0)

        @JvmField
        val textFactory: LayoutLambdas = LayoutLambdas(1)

        @JvmField
        val playerComponentFactory: LayoutLambdas = LayoutLambdas(2)

        @JvmField
        val layoutFactory: LayoutLambdas = LayoutLambdas(3)
    }

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val constrainAs = value as ConstrainScope
                constrainAs.top.linkTo(constrainAs.parent.top, 8.dp)
                constrainAs.start.linkTo(constrainAs.parent.start, 16.dp)
                constrainAs.bottom.linkTo(constrainAs.parent.bottom, 8.dp)
                return Unit
            }

            1 -> {
                // The cast fails for anything that is not a String; otherwise the value is
                // ignored.
                value as String
                return Unit
            }

            2 -> {
                val context = value as Context
                return PlayerExerciseComponent(context, null)
            }

            else -> {
                value as Placeable.PlacementScope
                return Unit
            }
        }
    }
}
