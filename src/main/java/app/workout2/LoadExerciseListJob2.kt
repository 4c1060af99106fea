/*
 * Recomputes the editor's exercise list on the IO dispatcher from one workout exercise and its
 * bank item, then saves the workout locally.
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadExerciseListJob2(
    viewModel: WorkoutEditorViewModel,
    workoutExercise: WorkoutExerciseItem,
    exerciseBankItem: ExerciseBankItem
) {
    viewModel.exercises = withContext(Dispatchers.IO) {
        viewModel.exerciseItemSuspendAction(workoutExercise, exerciseBankItem)
    }
    // Runs back on the caller's context after the new list is assigned, with loading and notify
    // both false.
    viewModel.saveWorkoutLocally(loading = false, notify = false)
}
