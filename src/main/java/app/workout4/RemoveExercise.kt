package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ExerciseCheck computes the list without the exercise; the result replaces the current list
 * before reloading.
 */
internal suspend fun CoachFeaturesViewModel.RemoveExercise(exerciseItem: WorkoutExerciseItem) {
    val newIndexItemList = withContext(Dispatchers.IO) {
        app.workout4.ExerciseCheck(workoutItems, exerciseItem)
    }
    setWorkoutItems(newIndexItemList)
    fetchWorkout()
}
