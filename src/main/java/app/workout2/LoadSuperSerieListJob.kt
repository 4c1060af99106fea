/*
 * Runs the super serie's load coroutine for a list of exercises on the IO dispatcher and stores
 * its result as the editor's exercises, then saves the workout locally.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutEditorViewModel.loadSuperSerieListJob(
    superSerie: WorkoutSuperSerieItem,
    superSerieExercises: List<WorkoutExerciseItem>,
) {
    exercises = withContext(Dispatchers.IO) {
        superSerie.loadSuperSerieCoroutine(superSerieExercises)
    }

    // The save runs after the assignment, so it sees the new exercises.
    saveWorkoutLocally(false, false)
}
