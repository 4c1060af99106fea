/*
 * Runs an ExerciseByPositionEffect as a suspend block on IO to get the items for selectedPosition.
 * It assigns them and refetches only after that block returns.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun workoutDayLoad(viewModel: WorkoutViewModel, selectedPosition: Int) {
    @Suppress("UNCHECKED_CAST")
    val workoutItems = withContext(
        Dispatchers.IO,
        ExerciseByPositionEffect(
            viewModel,
            selectedPosition,
            null
        ) as suspend CoroutineScope.() -> List<WorkoutItem>
    )
    viewModel.workoutItems = workoutItems
    viewModel.fetchWorkout()
}
