package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rebuilds the list without the given super serie, then lets SuperSerieRemoval merge its items
 * with the selected exercises.
 */
internal suspend fun WorkoutViewModel.SetSuperSerieItems(
    superSerie: WorkoutSuperSerieItem,
    selectedExercisesList: List<WorkoutItem>
) {
    val newIndexItemList = withContext(Dispatchers.IO) {
        // Matching is by order, so every item sharing the super serie's order is dropped.
        val itemsFiltered = workoutItems.filter { workoutItem ->
            workoutItem.order != superSerie.order
        }
        app.workout4.SuperSerieRemoval(
            items = superSerie.indexItemList,
            selectedExercisesList = selectedExercisesList,
            itemsFiltered = itemsFiltered
        )
    }
    workoutItems = newIndexItemList
    fetchWorkout()
}
