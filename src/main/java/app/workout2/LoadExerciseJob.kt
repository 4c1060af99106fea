/*
 * Replaces the editor's exercises with the result of the item's load coroutine, run on the IO
 * dispatcher, then saves the workout locally.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutEditorViewModel.loadExerciseJob(
    exercise: WorkoutExerciseItem,
) {
    exercises = withContext(Dispatchers.IO) {
         exercise.loadExerciseCoroutine()
    }
    // The save runs after the assignment, so it sees the new exercises.
    saveWorkoutLocally(false, false)
}
