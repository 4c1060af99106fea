/*
 * Runs a SwapExercisesCoroutine built from the two items on the IO dispatcher and stores its
 * result as the editor's exercises, then saves the workout locally.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutEditorViewModel.loadExercisePairJob(
    from: WorkoutExerciseItem,
    to: WorkoutExerciseItem
) {
    // withContext takes a suspend block, so the cast presents the SwapExercisesCoroutine instance
    // as one, and the annotation silences the unchecked-cast warning.
    @Suppress("UNCHECKED_CAST")
    exercises = withContext(
        Dispatchers.IO,
        SwapExercisesCoroutine(this, from, to, null) as suspend CoroutineScope.() -> List<WorkoutItem>
    )
    saveWorkoutLocally(false, false)
}
