/*
 * Builds the item list for one exercise inside a super-serie on the IO dispatcher. It stores that
 * list back on the caller's dispatcher and then refetches.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun superSerieExerciseLoad(
    viewModel: WorkoutViewModel,
    superSerieItem: WorkoutSuperSerieItem,
    exerciseItem: WorkoutExerciseItem,
) {
    val workoutItems = withContext(Dispatchers.IO) {
        loadSuperSerieExerciseItems(
            viewModel = viewModel,
            superSerieItem = superSerieItem,
            exerciseItem = exerciseItem,
        )
    }
    viewModel.setWorkoutItems(workoutItems)
    // It runs after setWorkoutItems, so the fetch sees the new list.
    viewModel.fetchWorkout()
}
