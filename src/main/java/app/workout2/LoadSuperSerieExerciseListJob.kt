/*
 * Rebuilds the exercise list for an exercise inside a super serie on the IO dispatcher, assigns it
 * to the view model, then saves the workout locally.
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSuperSerieExerciseListJob(
    viewModel: WorkoutEditorViewModel,
    superSerie: WorkoutSuperSerieItem,
    workoutExercise: WorkoutExerciseItem,
    exerciseBankItem: ExerciseBankItem
) {
    viewModel.exercises = withContext(Dispatchers.IO) {
        viewModel.loadSuperSerieExercises(superSerie, workoutExercise, exerciseBankItem)
    }
    // The positional flags match the named loading = false, notify = false call in the
    // single-exercise job.
    viewModel.saveWorkoutLocally(false, false)
}
