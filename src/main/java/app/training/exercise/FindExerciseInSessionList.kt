/*
 * Revalidates the exercise on the IO dispatcher, replaces the routine session and posts the
 * matching exercise on exerciseEvents, or null on failure.
 */
package app.training.exercise

import com.zalnerix.common.entities.api.training.Exercise
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RoutineSessionViewModel.findExerciseInSessionList(exercise: Exercise) {
    val result = withContext(Dispatchers.IO) { trainingRepository.validateExercise(exercise) }
    // Only the post-processing is guarded; an exception from validateExercise itself propagates to
    // the caller.
    try {
        if (result is Success) {
            exercises.clear()
            routineSession = result.data
            collectExercises()
            // Matched by idExerciseDetail; yields null when no entry has that id.
            exerciseEvents.value = exercises.firstOrNull {
                it.idExerciseDetail == exercise.idExerciseDetail
            }
        } else {
            exerciseEvents.value = null
        }
    } catch (e: Exception) {
        exerciseEvents.value = null
    }
}
