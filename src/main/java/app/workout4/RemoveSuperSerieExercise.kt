package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drops the super serie by order, then reorderLists rebuilds the list from the remaining items,
 * the super serie and the exercise to remove.
 */
internal suspend fun WorkoutViewModel.RemoveSuperSerieExercise(
    superSerieItem: WorkoutSuperSerieItem,
    exerciseToUpdate: WorkoutExerciseItem
) {
    val newWorkoutItems = withContext(Dispatchers.IO) {
        // Filtering first keeps the old super serie out of what reorderLists gets, so it is not
        // duplicated.
        val itemsFiltered = workoutItems.filter { it.order != superSerieItem.order }
        reorderLists(itemsFiltered, superSerieItem, exerciseToUpdate)
    }
    workoutItems = newWorkoutItems
    fetchWorkout()
}
