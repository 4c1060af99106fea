package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ExerciseSwap builds the list with oldItem replaced by newItem; the list is then stored and the
 * workout reloaded.
 */
internal suspend fun CoachFeaturesViewModel.SwapExercises(
    oldItem: WorkoutExerciseItem,
    newItem: WorkoutExerciseItem
) {
    val newIndexItemList = withContext(Dispatchers.IO) {
        app.workout4.ExerciseSwap(workoutItems, oldItem, newItem)
    }
    setWorkoutItems(newIndexItemList)
    fetchWorkout()
}
