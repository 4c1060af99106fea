/*
 * Applies one state and reason to every exercise of the super serie whose order matches, computing
 * the list on the IO dispatcher before storing it and reloading the workout.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoachFeaturesViewModel.UpdateSuperSerieState(
    superSerieItem: WorkoutSuperSerieItem,
    exerciseItem: StateExercise,
    reasonState: CancellationReasonWorkout
) {
    val newList = withContext(Dispatchers.IO) {
        workoutItems.map { workoutItem ->
            if (workoutItem.order == superSerieItem.order) {
                val superSerie = workoutItem as WorkoutSuperSerieItem
                // No id or order filter applies here, so each exercise in the super serie takes
                // the same state and reason; a super serie of three exercises ends with all three
                // set alike.
                val exercisesUpdated = superSerie.exercises.map { exercise ->
                    exercise.copy(state = exerciseItem, reason = reasonState)
                }
                superSerie.copy(exercises = exercisesUpdated)
            } else {
                workoutItem
            }
        }
    }
    setWorkoutItems(newList)
    fetchWorkout()
}
