/*
 * Confirms a workout action chosen by `type`. Types 0 and 1 select the pending workout, if there
 * is one, and then refresh. Type 3 confirms the transformation of the current workout with
 * `false`, and every other type confirms it with `true`.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.workout4.WorkoutDetailState
import app.workout4.WorkoutViewModel

class FilterSubmitAction(
    private val workoutViewModel: WorkoutViewModel,
    private val state: MutableState<WorkoutDetailState>,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            // The refresh runs even when there is no pending workout, so the screen is reloaded in
            // both cases.
            0, 1 -> {
                val pendingWorkout = state.value.pendingWorkout
                if (pendingWorkout != null) {
                    workoutViewModel.selectWorkout(pendingWorkout)
                }
                workoutViewModel.refreshWorkout()
            }

            2 -> {
                // The workout id is read from `state` at click time, not when this action is
                // created.
                workoutViewModel.confirmTransformation(state.value.workoutId, true)
            }

            3 -> {
                workoutViewModel.confirmTransformation(state.value.workoutId, false)
            }

            else -> {
                workoutViewModel.confirmTransformation(state.value.workoutId, true)
            }
        }
    }
}
