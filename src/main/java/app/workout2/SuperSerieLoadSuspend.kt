package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.superSerieLoadSuspend(
    superSerieItem: WorkoutSuperSerieItem,
    exerciseItem: WorkoutExerciseItem,
    newExerciseItem: WorkoutExerciseItem
) {
    // The swap runs on the IO dispatcher; exercises is assigned only after it returns, back on the
    // caller's context.
    exercises = withContext(Dispatchers.IO) {
        SuperSerieSwapCoroutine(
            workoutEditorViewModel = this@superSerieLoadSuspend,
            superSerieItem = superSerieItem,
            exerciseItem = exerciseItem,
            newExerciseItem = newExerciseItem
        )
    }
    // Saved only after exercises holds the swapped list, so the local copy matches what was
    // computed.
    saveWorkoutLocally(false, false)
}
