/*
 * Cancels the current exercise with a reason chosen by mode, then reports it. Modes 1 and 3, and
 * any value outside 0 to 4, call changeExerciseState with CANCELED and a reason, passing a new
 * handler in mode 0, 2 or 4. Those three modes set the pending flag to false and hand the current
 * exercise to onResult.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.workout2.WorkoutExerciseViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise

class CancellationOptionHandler(
    private val viewModel: WorkoutExerciseViewModel,
    private val onResult: (Any) -> Unit,
    private val pendingUiState: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {
    /**
     * Same fields with onResult first; the handlers built inside invoke use this order.
     */
    constructor(
        onResult: (Any) -> Unit,
        viewModel: WorkoutExerciseViewModel,
        pendingUiState: MutableState<Boolean>,
        mode: Int
    ) : this(viewModel, onResult, pendingUiState, mode)

    override fun invoke() {
        when (mode) {
            0, 2, 4 -> {
                pendingUiState.value = false
                onResult.invoke(viewModel.currentExercise)
            }

            1 -> viewModel.changeExerciseState(
                StateExercise.CANCELED,
                CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE,
                CancellationOptionHandler(onResult, viewModel, pendingUiState, 0)
            )

            // Example: mode 3 records BE_INJURED and passes a mode 2 handler, which on invoke sets
            // the flag to false and reports the exercise.
            3 -> viewModel.changeExerciseState(
                StateExercise.CANCELED,
                CancellationReasonWorkout.BE_INJURED,
                CancellationOptionHandler(onResult, viewModel, pendingUiState, 2)
            )

            else -> viewModel.changeExerciseState(
                StateExercise.CANCELED,
                CancellationReasonWorkout.NOT_SUITABLE_FOR_ME,
                CancellationOptionHandler(onResult, viewModel, pendingUiState, 4)
            )
        }
    }

}
