/*
 * Validates a workout by sending a list of exercise ids to the repository on the IO dispatcher.
 * The result's data is posted on sessionEvents, and -1 is posted on Error.
 */
package app.training.exercise

import com.zalnerix.common.entities.api.training.ValidateWorkout
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createValidateWorkoutLoadCoroutine(
    viewModel: RoutineSessionViewModel,
    forceAllExercises: Boolean,
    idWorkout: Int
) {
    val updateResult = withContext(Dispatchers.IO) {
        val exercisesWorkout = ArrayList<ValidateWorkout>()

        // When this is false the list stays empty, so validateWorkouts gets no entries. Example:
        // of four exercises, one completed and one with a cancellation date, two are sent, each
        // marked isCompleted = true.
        if (forceAllExercises) {
            viewModel.exercises.forEach { exercise ->
                // Exercises that are completed, validated or cancelled are left out
                if (!exercise.isCompleted && exercise.dateValidation.isNullOrEmpty() && exercise.dateCancelation.isNullOrEmpty()) {
                    exercisesWorkout.add(
                        ValidateWorkout(
                            id = exercise.idExerciseDetail,
                            isCompleted = true
                        )
                    )
                }
            }
        }

        viewModel.trainingRepository.validateWorkouts(idWorkout, exercisesWorkout)

    }
    if (updateResult is Success) {
        viewModel.sessionEvents.value = updateResult.data
    } else if (updateResult is Error) {
        viewModel.sessionEvents.value = -1
    }
}
