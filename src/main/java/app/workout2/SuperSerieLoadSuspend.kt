/*
 * Runs SuperSerieSwapCoroutine on the IO dispatcher to build a new item list from a super serie,
 * the current exercise and its replacement. It assigns that list to exercises and then saves
 * locally.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.superSerieLoadSuspend(
    superSerieItem: WorkoutSuperSerieItem,
    exerciseItem: WorkoutExerciseItem,
    newExerciseItem: WorkoutExerciseItem
) {
    @Suppress("UNCHECKED_CAST")
    exercises = withContext(
        Dispatchers.IO,
        SuperSerieSwapCoroutine(
            this@superSerieLoadSuspend,
            superSerieItem,
            exerciseItem,
            newExerciseItem,
            null
        ) as suspend CoroutineScope.() -> List<WorkoutItem>
    )
    // Saving runs after the assignment, so the stored copy includes the swap.
    saveWorkoutLocally(false, false)
}
