/*
 * Cancels an exercise from a sheet: it builds the updated exercise on the IO dispatcher, stores it
 * as the current exercise and publishes a new detail state, and only then closes the sheet.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutExerciseViewModel.CancelExerciseSuspend(dismissSheet: () -> Unit, stateExercise: StateExercise, reason: CancellationReasonWorkout?) {
    val result = withContext(Dispatchers.IO) {
        // The value from UpdateExerciseStateSuspend is cast to a suspend block on CoroutineScope
        // and run with the IO scope as receiver, which yields the updated item.
        @Suppress("UNCHECKED_CAST")
        (UpdateExerciseStateSuspend(this@CancelExerciseSuspend, stateExercise, reason, null) as suspend CoroutineScope.() -> WorkoutExerciseItem)(this)
    }
    currentExercise = result
    stateFlow.value = ExerciseDetailUiState(
        exercise = currentExercise
    )
    dismissSheet()
}
