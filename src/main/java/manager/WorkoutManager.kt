package manager

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/**
 * Edits the item list of a workout being built or followed; each function returns a new list and
 * leaves the one it was given as it was.
 */
class WorkoutManager {

    /**
     * Writes the state of exercise (integration platform, state, series) into the item chosen for
     * it: the top-level exercise itself, or its copy inside the chosen super serie, matched by
     * idExercise. With no item chosen the list comes back unchanged.
     */
    fun updateExerciseStatus(
        itemToUpdate: WorkoutItem?,
        exercise: WorkoutExerciseItem,
        items: List<WorkoutItem>
    ): List<WorkoutItem> {
        if (itemToUpdate == null) return items.toList()
        return items.map { item ->
            when {
                item !== itemToUpdate -> item
                item is WorkoutExerciseItem -> exercise.copy(order = item.order, id = item.id)
                item is WorkoutSuperSerieItem -> item.copy(
                    exercises = ArrayList(item.exercises.map { inner ->
                        if (inner.idExercise == exercise.idExercise) {
                            exercise.copy(order = inner.order, id = inner.id, idWorkoutSuperSerie = inner.idWorkoutSuperSerie)
                        } else {
                            inner
                        }
                    })
                )
                else -> item
            }
        }
    }
}
