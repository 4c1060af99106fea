/*
 * Loads the exercise with the given title on the IO dispatcher, stores it as current and publishes
 * a new detail state that holds it.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun WorkoutExerciseViewModel.WorkoutExerciseLoad(exerciseTitle: String) {
    val result = withContext(Dispatchers.IO) {
        this@WorkoutExerciseLoad.UpdateObservationSuspend(exerciseTitle)
    }
    this.currentExercise = result
    this.stateFlow.value = ExerciseDetailUiState(exercise = currentExercise)
}
