/*
 * Applies a cancellation reason, an action and a description to the workout list through
 * FilterByStateEffect on IO, then stores the returned items and refetches.
 */
package app.workout4

import app.workout2.ActionsInWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveCancellationReason(
    workout: CancellationReasonWorkout,
    action: ActionsInWorkout,
    viewModel: WorkoutViewModel,
    description: String
) {
    // The effect is cast to a suspend CoroutineScope block, so withContext can run it and return
    // the new item list.
    @Suppress("UNCHECKED_CAST")
    val result = withContext(
        Dispatchers.IO,
        FilterByStateEffect(workout, action, viewModel, description, null) as suspend CoroutineScope.() -> List<WorkoutItem>
    )
    viewModel.workoutItems = result
    viewModel.fetchWorkout()
}
