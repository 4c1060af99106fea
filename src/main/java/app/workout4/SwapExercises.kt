package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * replaceWithExerciseItem builds the list with oldItem replaced by newItem; the list is then stored and the
 * workout reloaded.
 */
internal suspend fun WorkoutViewModel.SwapExercises(
    oldItem: WorkoutExerciseItem,
    newItem: WorkoutExerciseItem
) {
    val newIndexItemList = withContext(Dispatchers.IO) {
        app.workout.replaceWithExerciseItem(oldItem, newItem, workoutItems)
    }
    workoutItems = newIndexItemList
    fetchWorkout()
}
