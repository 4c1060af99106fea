package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * removeItems computes the list without the exercise; the result replaces the current list
 * before reloading.
 */
internal suspend fun WorkoutViewModel.RemoveExercise(exerciseItem: WorkoutExerciseItem) {
    val newIndexItemList = withContext(Dispatchers.IO) {
        app.workout.removeItems(listOf(exerciseItem), workoutItems)
    }
    workoutItems = newIndexItemList
    fetchWorkout()
}
