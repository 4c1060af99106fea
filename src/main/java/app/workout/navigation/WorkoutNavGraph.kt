/*
 * Registers two destinations from ViewModelHelper on a NavGraphBuilder: the start destination and
 * the detail destination. Each gets a ComposableLambda that wraps the screen content with the
 * callbacks and editor view model captured here.
 */
package app.workout.navigation

import android.content.Context
import app.compose.common.CenterScreens
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambda.ScreenLambda
import app.compose.navigation.ListItemState
import androidx.navigation.NavGraphBuilder
import app.workout2.WorkoutEditorViewModel
import ui.boxconstraints.AnimatedVisibilityLambda

class WorkoutNavGraph(
    private val onSave: () -> Unit,
    private val resources: WorkoutEditorViewModel,
    private val navigator: ListItemState,
    private val context: Context,
    private val onEdit: (Any?) -> Unit,
    private val onSelect: (Any?, Any?) -> Unit,
    private val onPick: (Any?, Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val onAdd: (Any?) -> Unit,
    private val onChange: (Any?) -> Unit,
    private val onStart: (Any?, Any?) -> Unit,
    private val onCancel: () -> Unit
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(builder: NavGraphBuilder) {
        // Only the start screen receives the navigator and the context, together with onSave and
        // the view model.
        CenterScreens.handleNavCommand(
            builder,
            ViewModelHelper.startDestination,
            ComposableLambda(
                ScreenLambda(onSave, resources, navigator, context, 18),
                true,
                10925922
            )
        )
        // The detail screen gets onSave, the view model and the eight remaining callbacks by
        // position. Swapping two callbacks of the same shape would still compile but wire the
        // wrong action.
        CenterScreens.handleNavCommand(
            builder,
            ViewModelHelper.detailDestination,
            ComposableLambda(
                AnimatedVisibilityLambda(
                    onSave, resources, onEdit, onSelect, onPick,
                    onDelete, onAdd, onChange, onStart, onCancel,
                ),
                true,
                -1319847797
            )
        )
    }
}
