package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Swaps the two exercises on IO, replaces exercises with the result, then persists the workout.
 */
internal suspend fun WorkoutEditorViewModel.loadExercisePairJob(
    from: WorkoutExerciseItem,
    to: WorkoutExerciseItem
) {
    exercises = withContext(Dispatchers.IO) {
        from.swapExercisesCoroutine(to)
    }
    saveWorkoutLocally(false, false)
}
