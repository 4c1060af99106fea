/*
 * Requests replacement options for an exercise of the given type id on the IO dispatcher. The
 * exercise's own header, day and week are used, and events gets true only for Success.
 */
package app.training.exercise

import com.zalnerix.common.entities.api.training.Exercise
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddOrReplaceExerciseViewModel.launchExerciseReplacementCheck(
    exercise: Exercise,
    exerciseTypeId: Int
) {
    val result = withContext(Dispatchers.IO) {
        addOrReplaceExerciseRepository.getExerciseReplacements(
            exercise,
            exerciseTypeId,
            exercise.idWorkoutHeader,
            exercise.numberDay,
            exercise.numberWeek
        )
    }
    events.value = result is Success
}
