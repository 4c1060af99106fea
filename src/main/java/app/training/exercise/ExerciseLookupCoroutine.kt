/*
 * Cancels one exercise of a workout, reloads the routine for the given week and posts the matching
 * exercise from the new session on exerciseEvents. Both repository calls run on the IO dispatcher
 * one after the other. A failure in either step posts null.
 */
package app.training.exercise

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createExerciseLookupCoroutine(
    viewModel: RoutineSessionViewModel,
    idExerciseDetail: Long,
    numberDay: Int,
    numberWeek: Int,
    idWorkoutHeader: Int,
    routineWorkoutId: Int
) {
    val updateResult = withContext(Dispatchers.IO) {
        viewModel.trainingRepository.cancelWorkout(idWorkoutHeader, numberDay, idExerciseDetail)
    }
    // Returns early, so the routine is fetched only after the cancel succeeds.
    if (updateResult !is Success) {
        viewModel.exerciseEvents.value = null
        return
    }

    val routineResult = withContext(Dispatchers.IO) {

        viewModel.trainingRepository.getRoutine(routineWorkoutId, numberWeek)

    }

    if (routineResult is Success) {
        // Cleared first, so the lookup below only finds entries that collectExercises yields from
        // the newly loaded session.
        viewModel.exercises.clear()
        viewModel.routineSession = routineResult.data as RoutineSession
        viewModel.collectExercises()
        // This is null when no exercise with that id is present after the reload.
        val exercise: Exercise? = viewModel.exercises.find { it.idExerciseDetail == idExerciseDetail }
        viewModel.exerciseEvents.value = exercise
    } else {
        viewModel.exerciseEvents.value = null
    }
}
