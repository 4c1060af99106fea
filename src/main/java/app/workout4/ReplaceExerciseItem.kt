/*
 * Swaps one exercise in the view model's workout list for a bank exercise, builds the new list on
 * IO, stores it and then refetches the workout.
 */
package app.workout4

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun replaceExerciseItem(
    viewModel: WorkoutViewModel,
    oldItem: WorkoutExerciseItem,
    newItem: ExerciseBankItem
) {
    val result = withContext(Dispatchers.IO) {
        app.workout.replaceExercise(oldItem, newItem, viewModel.workoutItems)
    }
    viewModel.workoutItems = result
    viewModel.fetchWorkout()
}
