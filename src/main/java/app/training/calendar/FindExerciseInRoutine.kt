/*
 * Validates an exercise through the training repository on the IO dispatcher, then posts to the
 * view model's activityEvents the matching exercise from the returned routine session. It posts
 * null when validation fails, when nothing matches, or when the result can't be read.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun findExerciseInRoutine(viewModel: TrainingViewModel, oldExercise: Exercise) {
    val checkedExerciseRequest = withContext(Dispatchers.IO) {
        viewModel.trainingRepository.validateExercise(oldExercise)
    }

    try {
        if (checkedExerciseRequest is Success) {
            val mainExercisesParts = arrayListOf<Exercise>()
            // A Success whose data is not a RoutineSession throws here, and the catch below turns
            // that into a null event.
            val checkedExercise = checkedExerciseRequest.data as RoutineSession

            // Only the first session is searched, through its warm-up, main and calm-down parts in
            // that order, so the earliest part wins when an id repeats.
            if (checkedExercise.sessions.isNotEmpty()) {
                mainExercisesParts.apply {
                    addAll(checkedExercise.sessions[0].warmUpPart)
                    addAll(checkedExercise.sessions[0].mainPart)
                    addAll(checkedExercise.sessions[0].calmDownPart)
                }
            }

            val responseExercise = mainExercisesParts.firstOrNull { item ->
                item.idExerciseDetail == oldExercise.idExerciseDetail
            }

            viewModel.activityEvents.value = responseExercise
        } else {
            viewModel.activityEvents.value = null
        }
    } catch (_: Exception) {
        viewModel.activityEvents.value = null
    }
}
