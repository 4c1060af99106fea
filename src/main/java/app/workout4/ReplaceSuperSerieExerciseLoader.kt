/*
 * Marks one exercise inside one super serie with a new state and cancellation reason, building a
 * fresh list of workout items on the IO dispatcher, storing it and then reloading the workout.
 * Only the super serie whose order matches is rebuilt, and only the exercises in it that match
 * both id and local order are copied; every other item and exercise is passed through as it was.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoachFeaturesViewModel.ReplaceSuperSerieExerciseLoader(
    superSerieItem: WorkoutSuperSerieItem,
    exerciseItem: WorkoutExerciseItem,
    state: StateExercise,
    reasonState: CancellationReasonWorkout
) {
    val newList = withContext(Dispatchers.IO) {
        workoutItems.map { workoutItem ->
            if (workoutItem.order == superSerieItem.order && workoutItem is WorkoutSuperSerieItem) {
                val superSerie = workoutItem as WorkoutSuperSerieItem
                val exerciseUpdated = buildList {
                    // An exercise matches only when both idExercise and order agree, so the same
                    // exercise appearing twice in a super serie changes only at its own position.
                    superSerie.exercises.forEach { exerciseInList ->
                        if (exerciseInList.idExercise == exerciseItem.idExercise &&
                            exerciseInList.order == exerciseItem.order
                        ) {
                            add(
                                exerciseInList.copy(
                                    state = state,
                                    reason = reasonState
                                )
                            )
                        } else {
                            add(exerciseInList)
                        }
                    }
                }
                superSerie.copy(exercises = exerciseUpdated)
            } else {
                workoutItem
            }
        }
    }
    setWorkoutItems(newList)
    fetchWorkout()
}
