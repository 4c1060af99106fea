/*
 * Runs the screen's workout action as a no-argument function, reading the shared Compose states
 * each time it is invoked rather than when it is built. With no selection, isNewWorkout decides
 * between loading the detail and checking for pending exercises. With a selection, the action type
 * decides the route, and the selection is then cleared.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.workout.hasPendingExercises
import app.workout.model.ActionType
import app.workout.model.ItemsListState
import app.workout2.ActionsInWorkout
import app.workout3.WorkoutDetailViewModel
import app.workout4.WorkoutViewModel

/**
 * Handles the selected action to navigate or send a workout request; without a selection it
 * either loads the workout detail or asks for confirmation when exercises are pending.
 */
class WorkoutActionHandler2(
    private val isNewWorkout: Boolean,
    private val workoutDetailViewModel: WorkoutDetailViewModel,
    private val workoutEditor: WorkoutViewModel,
    private val selectedActionState: MutableState<ActionsInWorkout?>,
    private val confirmationState: MutableState<Boolean?>,
    private val pendingActionState: MutableState<Any?>,
    private val superSeriesId: String,
    private val navigationState: MutableState<ItemsListState?>
) : () -> Unit {
    override fun invoke() {
        val selectedAction = selectedActionState.value
        if (selectedAction == null) {
            // For a new workout the detail is loaded by the editor's current workoutId, and no
            // pending check runs.
            if (isNewWorkout) {
                val workoutId = workoutEditor.workoutId
                workoutDetailViewModel.loadWorkout(workoutId)
            } else {
                val items = workoutEditor.workoutItems
                // Pending exercises stop here with the confirmation flag set to true, and nothing
                // is sent.
                if (hasPendingExercises(items)) {
                    confirmationState.value = true
                } else {
                    workoutEditor.updateState(PendingActionUpdate(workoutEditor, pendingActionState, 7))
                }
            }
        } else {
            val currentAction = selectedActionState.value
            // The state is read again and null-checked, because a MutableState value cannot be
            // smart-cast.
            if (currentAction != null) {
                val actionType = currentAction.action
                val actions = currentAction.items
                when (actionType) {
                    ActionType.MOVE -> {
                        navigationState.value = ItemsListState(actions)
                    }
                    else -> {
                        // A bulk delete that includes items not yet integrated shows those
                        // exercises instead of sending the request.
                        if (actionType == ActionType.DELETE_MULTIPLE &&
                            workoutEditor.hasNonIntegratedItems(actions)
                        ) {
                            workoutEditor.showExercisesEffect(actions)
                        } else {
                            val copy = currentAction.copy()
                            // Only CREATE_SUPER_SERIES sends superSeriesId; every other action
                            // sends null with a copy of the selection.
                            val superSeriesIdValue = if (actionType == ActionType.CREATE_SUPER_SERIES) superSeriesId else null
                            workoutEditor.sendWorkoutRequest(copy, superSeriesIdValue)
                        }
                    }
                }
                // Clearing the selection after any route means the next call takes the
                // no-selection path.
                selectedActionState.value = null
            }
        }
    }
}
