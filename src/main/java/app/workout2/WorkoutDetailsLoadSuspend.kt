/*
 * Rebuilds the editor's exercise list from one super serie with SuperSerieExercisesCoroutine on
 * the IO dispatcher, then saves the new list locally.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.workoutDetailsLoadSuspend(
    superSerieItem: WorkoutSuperSerieItem
) {
    // The coroutine object is cast to a suspend block that returns the item list, so withContext
    // can run it.
    @Suppress("UNCHECKED_CAST")
    exercises = withContext(
        Dispatchers.IO,
        SuperSerieExercisesCoroutine(
            this@workoutDetailsLoadSuspend,
            superSerieItem,
            null
        ) as suspend CoroutineScope.() -> List<WorkoutItem>
    )
    saveWorkoutLocally(false, false)
}
