package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * updateExercise computes the list with the edited exercise in its place; the result replaces the current list
 * before reloading.
 */
internal suspend fun WorkoutViewModel.RemoveExercise(exerciseItem: WorkoutExerciseItem) {
    val newIndexItemList = withContext(Dispatchers.IO) {
        app.workout.updateExercise(exerciseItem, workoutItems)
    }
    workoutItems = newIndexItemList
    fetchWorkout()
}
