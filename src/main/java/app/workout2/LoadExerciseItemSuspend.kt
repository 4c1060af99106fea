/*
 * Fetches the exercise for the params on the IO dispatcher, keeps it as the current exercise and
 * publishes a new detail state.
 */
package app.workout2

import exercise.ExerciseParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutExerciseViewModel.LoadExerciseItemSuspend(params: ExerciseParams) {
    currentExercise = withContext(Dispatchers.IO) {
        FetchExerciseItemSuspend(params)
    }
    stateFlow.value = ExerciseDetailUiState(
        currentExercise = currentExercise
    )
}
