/*
 * Marks a single super-series item with a new exercise state and cancellation reason by passing it
 * to updateExerciseStates along with the current workout items.
 */
package app.workout4

import app.workout.updateExerciseStates
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

internal fun WorkoutViewModel.updateSuperSerie(
    itemSuperSerie: WorkoutSuperSerieItem,
    stateExercise: StateExercise,
    reason: CancellationReasonWorkout
): MutableList<WorkoutItem> {
    val updatedItems = updateExerciseStates(
        items = workoutItems,
        itemsToUpdate = listOf(itemSuperSerie),
        newState = stateExercise,
        cancellationReasonWorkout = reason
    )
    // Nothing here assigns the result back to workoutItems, so callers decide whether to store the
    // updated list.
    return updatedItems
}
