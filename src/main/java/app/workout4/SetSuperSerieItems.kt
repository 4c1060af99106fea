package app.workout4

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * addExercisesToSuperSerie merges the super serie's items with the selected exercises in place;
 * the list without the super serie is still computed first.
 */
internal suspend fun WorkoutViewModel.SetSuperSerieItems(
    superSerie: WorkoutSuperSerieItem,
    selectedExercisesList: List<ExerciseBankItem>
) {
    val newIndexItemList = withContext(Dispatchers.IO) {
        // Matching is by order, so every item sharing the super serie's order is dropped.
        val itemsFiltered = workoutItems.filter { workoutItem ->
            workoutItem.order != superSerie.order
        }
        app.workout.addExercisesToSuperSerie(
            superSerie,
            selectedExercisesList,
            workoutItems
        )
    }
    workoutItems = newIndexItemList
    fetchWorkout()
}
