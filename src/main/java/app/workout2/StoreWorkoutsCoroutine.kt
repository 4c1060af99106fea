/*
 * Ungroups the super series at index on the Default dispatcher, assigns the result to exercises,
 * then saves locally.
 */
package app.workout2

import app.workout.ungroupSuperSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.storeWorkoutsCoroutine(index: Int) {
    exercises = withContext(Dispatchers.Default) {
        ungroupSuperSerie(index, exercises)
    }
    saveWorkoutLocally(false, false)
}
