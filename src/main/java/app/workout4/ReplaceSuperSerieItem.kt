/*
 * Replaces one sub-exercise of a super-series with a bank exercise, stores the resulting list in
 * the view model, then refetches the workout.
 */
package app.workout4

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun replaceSuperSerieItem(
    viewModel: WorkoutViewModel,
    itemSuperSerie: WorkoutSuperSerieItem,
    oldSuperSerieSubItem: WorkoutExerciseItem,
    newSuperSerieSubItem: ExerciseBankItem
) {
    // The effect object is cast to a suspend CoroutineScope block, so withContext runs it on IO
    // and returns its List<WorkoutItem>; the suppression covers that unchecked cast.
    @Suppress("UNCHECKED_CAST")
    val result = withContext(
        Dispatchers.IO,
        SuperSerieBankEffect(
            viewModel,
            itemSuperSerie,
            oldSuperSerieSubItem,
            newSuperSerieSubItem,
            null
        ) as suspend CoroutineScope.() -> List<WorkoutItem>
    )
    viewModel.workoutItems = result
    viewModel.fetchWorkout()
}
