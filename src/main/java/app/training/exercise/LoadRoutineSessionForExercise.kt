/*
 * Validates the exercise on the IO dispatcher; on Success it stores the returned session, runs
 * collectExercises and posts the exercise itself on messageEvents, otherwise it posts null.
 */
package app.training.exercise

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RoutineSessionViewModel.loadRoutineSessionForExercise(exercise: Exercise) {
    when (val result = withContext(Dispatchers.IO) { trainingRepository.validateExercise(exercise) }) {
        is Success<*> -> {
            // The cast throws ClassCastException if data is not a RoutineSession; nothing here
            // catches it.
            routineSession = result.data as RoutineSession
            collectExercises()
            messageEvents.value = exercise
        }
        else -> {
            messageEvents.value = null
        }
    }
}
