/*
 * Merges the super-serie's exercises into the view model's current items on IO. It then assigns
 * the merged list and refetches, in that order, so the fetch uses the merged items.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun superSerieLoad(
    viewModel: WorkoutViewModel,
    superSerieItem: WorkoutSuperSerieItem,
) {
    val workoutItems = withContext(Dispatchers.IO) {
        app.workout.setSuperSerieExercises(
            superSerieItem,
            superSerieItem.exercises,
            viewModel.workoutItems,
        )
    }
    viewModel.workoutItems = workoutItems
    viewModel.fetchWorkout()
}
