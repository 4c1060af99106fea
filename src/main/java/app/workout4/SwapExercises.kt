package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * cloneSeriesLoads builds the list with newItem's series loads copied onto oldItem; the list is then stored and the
 * workout reloaded.
 */
internal suspend fun WorkoutViewModel.SwapExercises(
    oldItem: WorkoutExerciseItem,
    newItem: WorkoutExerciseItem
) {
    val newIndexItemList = withContext(Dispatchers.IO) {
        app.workout.cloneSeriesLoads(oldItem, newItem, workoutItems)
    }
    workoutItems = newIndexItemList
    fetchWorkout()
}
