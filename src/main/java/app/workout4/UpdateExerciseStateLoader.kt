/*
 * Sets the state and cancellation reason of the exercise whose order equals index, then stores the
 * mapped list and reloads the workout.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoachFeaturesViewModel.UpdateExerciseStateLoader(
    state: StateExercise,
    index: Int,
    reasonState: CancellationReasonWorkout
) {
    val newList = withContext(Dispatchers.IO) {
        workoutItems.toMutableList()
            .map { workoutItem ->
                if (workoutItem.order == index) {
                    // Here index is compared with each item's order, not its list position; the
                    // item with that order must be a plain exercise, or the cast throws.
                    val exercise =
                        workoutItem as WorkoutExerciseItem
                    exercise.copy(state = state, reason = reasonState)
                } else {
                    workoutItem
                }
            }
    }
    setWorkoutItems(newList)
    fetchWorkout()
}
