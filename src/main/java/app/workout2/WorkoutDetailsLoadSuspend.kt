package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.workoutDetailsLoadSuspend(
    superSerieItem: WorkoutSuperSerieItem
) {
    // The IO work finishes before exercises is replaced, and the save below follows it.
    exercises = withContext(Dispatchers.IO) {
        SuperSerieExercisesCoroutine(
            workoutEditorViewModel = this@workoutDetailsLoadSuspend,
            superSerieItem = superSerieItem
        )
    }
    saveWorkoutLocally(false, false)
}
