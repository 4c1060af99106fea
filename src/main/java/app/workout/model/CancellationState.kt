package app.workout.model

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/**
 * What the member asked to cancel on the workout screen, kept until a cancellation reason is
 * chosen.
 */
sealed class CancellationState

/** A single top-level exercise. */
data class CancelExerciseState(val exercise: WorkoutExerciseItem) : CancellationState()

/** Several selected items at once. */
data class CancelElementsState(val elements: List<WorkoutItem>) : CancellationState()

/** A whole super serie. */
data class CancelSuperSerieState(val superSerie: WorkoutSuperSerieItem) : CancellationState()

/** One exercise inside a super serie. */
data class CancelExerciseSuperSerieState(
    val superSerie: WorkoutSuperSerieItem,
    val exercise: WorkoutExerciseItem
) : CancellationState()
