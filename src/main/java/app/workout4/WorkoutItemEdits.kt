package app.workout4

import app.workout.appendExercisesFromBank
import app.workout.replaceExerciseInSuperSerie
import app.workout.updateExerciseInSuperSerie
import app.workout.updateExerciseStates
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/*
 * List edits the workout screen's view model (WorkoutViewModel) applies to its items; the
 * workout-level ones go through the list functions of app.workout (WorkoutItems.kt).
 */

/** A mutable copy of the items, to edit without touching the current list. */
fun List<WorkoutItem>.newMutable(): MutableList<WorkoutItem> = toMutableList()

/** Index of the first element with the same key as element (e.g. the same order), or -1. */
fun <T> List<T>.indexOfFirstAny(element: T, key: (T) -> Any?): Int {
    val wanted = key(element)
    return indexOfFirst { key(it) == wanted }
}

/** Removes element (by equality) and runs onRemoved only when it was in the list. */
inline fun <T> MutableList<T>.removeItemAny(element: T, onRemoved: () -> Unit) {
    if (remove(element)) onRemoved()
}

/** A new list where every element equal to oldValue is replaced by create(oldValue). */
fun <T, E : T> List<T>.replaceElement(oldValue: E, create: (E) -> T): ArrayList<T> =
    mapTo(ArrayList(size)) { if (it == oldValue) create(oldValue) else it }

/** A copy of the exercise as a new item: no id yet, and its own copies of the series. */
fun WorkoutExerciseItem.cloneExerciseItem(): WorkoutExerciseItem =
    copy(id = null, series = series.mapTo(ArrayList()) { it.copy() })

/**
 * Gives the exercise a new state (and cancellation reason): as a top-level exercise, or inside the
 * given super serie.
 */
fun MutableList<WorkoutItem>.replaceElementState(
    exerciseToUpdate: WorkoutExerciseItem,
    newState: StateExercise,
    cancellationReason: CancellationReasonWorkout?,
    superSerie: WorkoutSuperSerieItem?
): List<WorkoutItem> =
    if (superSerie == null) {
        updateExerciseStates(this, listOf(exerciseToUpdate), newState, cancellationReason)
    } else {
        updateExerciseInSuperSerie(
            superSerie,
            exerciseToUpdate.copy(state = newState, cancellationReasonExercise = cancellationReason),
            this
        )
    }

/** Gives every exercise of the super serie the new state and cancellation reason. */
fun MutableList<WorkoutItem>.replaceSuperSerieState(
    superSerie: WorkoutSuperSerieItem,
    newState: StateExercise,
    cancellationReason: CancellationReasonWorkout?
): List<WorkoutItem> = updateExerciseStates(this, listOf(superSerie), newState, cancellationReason)

/**
 * Replaces the selected exercise of the super serie with the bank exercise; null when no exercise
 * is selected, so the caller falls back to its own replacement.
 */
fun MutableList<WorkoutItem>.replaceSuperSeriesExercise(
    superSerie: WorkoutSuperSerieItem,
    newExercise: ExerciseBankItem,
    oldExerciseSelected: WorkoutExerciseItem?
): List<WorkoutItem>? =
    oldExerciseSelected?.let { replaceExerciseInSuperSerie(superSerie, it, newExercise, this) }

/**
 * A copy of the list where odlData (found by equality) is replaced by create(odlData); when
 * odlData is null or not in the list, newData is added at the end instead.
 */
fun <T> MutableList<T>.replaceElementAny(newData: T, odlData: T?, create: (T) -> T): ArrayList<T> {
    val result = ArrayList(this)
    val index = if (odlData == null) -1 else result.indexOf(odlData)
    if (index >= 0) result[index] = create(result[index]) else result.add(newData)
    return result
}

/** The bank exercise as a new workout exercise, built as appendExercisesFromBank builds one. */
fun ExerciseBankItem.toWorkoutBlockDetail(): WorkoutItem = appendExercisesFromBank(listOf(this), emptyList()).first()
