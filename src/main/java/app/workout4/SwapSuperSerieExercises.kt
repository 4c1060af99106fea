/*
 * Copies series loads between two exercises inside one super serie. The super serie with the
 * matching order is wrapped in a one-element list for cloneSeriesLoadsInSuperSerie, and the first
 * element of the result replaces it, while other items stay as they are.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoachFeaturesViewModel.SwapSuperSerieExercises(
    superSerie: WorkoutSuperSerieItem,
    oldItem: WorkoutExerciseItem,
    newItem: WorkoutExerciseItem
) {
    val newIndexItemList = withContext(Dispatchers.IO) {
        val newItemsList =
            workoutItems.map { item ->
                if (item.order == superSerie.order) {
                    (item as WorkoutSuperSerieItem).let { superSerieItem ->
                        app.workout.cloneSeriesLoadsInSuperSerie(
                            superSerieItem,
                            oldItem,
                            newItem,
                            listOf(superSerieItem)
                        ).first()
                    }
                } else {
                    item
                }
            }
        newItemsList
    }
    setWorkoutItems(newIndexItemList)
    fetchWorkout()
}
