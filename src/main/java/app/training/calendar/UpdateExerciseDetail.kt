/*
 * Sends a cancel for one exercise detail, using the exercise's detail id with the caller's header
 * and part ids, and returns the raw result.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise

suspend fun updateExerciseDetail(
    viewModel: TrainingViewModel,
    idWorkoutHeader: Int,
    exercise: Exercise,
    idPartWorkout: Int
): Any? {
    val cancelExerciseDetail = exercise.idExerciseDetail
    return viewModel.trainingRepository.cancelWorkout(
        idWorkoutHeader,
        idPartWorkout,
        cancelExerciseDetail
    )
}
