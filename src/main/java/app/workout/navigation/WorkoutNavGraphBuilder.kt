/*
 * Adds one destination, DayStateSnapshot.destination, to a NavGraphBuilder. Its content is a
 * ComposableLambda around BaseViewModel, which receives the view model, three boolean flags and
 * every callback held here. Nothing is registered until the graph block calls invoke.
 */
package app.workout.navigation

import app.compose.common.CenterScreens
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import app.workout4.WorkoutViewModel

class WorkoutNavGraphBuilder(
    private val uiState: WorkoutViewModel,
    private val isLoading: Boolean,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val onEditExercise: (Any?) -> Unit,
    private val onStartWorkout: (Any?, Any?) -> Unit,
    private val onSaveWorkout: (Any?, Any?, Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val onAddExercise: (Any?) -> Unit,
    private val onReplace: (Any?) -> Unit,
    private val onReorder: (Any?, Any?) -> Unit,
    private val onCancel: () -> Unit,
    private val onShowDetail: (Any?) -> Unit,
    private val onDismiss: () -> Unit
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(builder: NavGraphBuilder) {
        // The arguments reach BaseViewModel by position, so any change to its parameter order must
        // be mirrored here. Several callbacks share a function type, so a wrong order still
        // compiles but connects the wrong action.
        CenterScreens.handleNavCommand(
            builder,
            DayStateSnapshot.destination,
            ComposableLambda(
                BaseViewModel(
                    uiState,
                    isLoading,
                    isEnabled,
                    isVisible,
                    onEditExercise,
                    onStartWorkout,
                    onSaveWorkout,
                    onDelete,
                    onAddExercise,
                    onReplace,
                    onReorder,
                    onCancel,
                    onShowDetail,
                    onDismiss,
                ),
                true,
                -495289688
            )
        )
    }
}
