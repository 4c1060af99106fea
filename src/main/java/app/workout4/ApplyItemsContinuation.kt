package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Items are prepared off the main thread before they replace the current list and are saved.
 */
internal suspend fun WorkoutViewModel.applyItems(items: List<WorkoutItem>) {
    val savedItems = withContext(Dispatchers.IO) { prepareItems(items) }
    workoutItems = savedItems
    fetchWorkout()
}
