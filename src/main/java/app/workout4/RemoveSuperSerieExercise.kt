package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drops the super serie by order, then reorderLists rebuilds the list from the remaining items,
 * the super serie and the edited exercise.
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

/**
 * The remaining items plus the super serie with the exercise of the same local order replaced by
 * the given one, sorted by order so the super serie goes back to its place.
 */
internal fun reorderLists(
    items: List<WorkoutItem>,
    superSerie: WorkoutSuperSerieItem,
    exerciseToUpdate: WorkoutExerciseItem
): List<WorkoutItem> =
    (items + superSerie.copy(
        exercises = ArrayList(superSerie.exercises.map { if (it.order == exerciseToUpdate.order) exerciseToUpdate else it })
    )).sortedBy { it.order }
