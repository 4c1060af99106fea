/*
 * Forwards both ids unchanged to the repository's getRoutine.
 */
package app.training.calendar

suspend fun fetchExerciseInfo(viewModel: TrainingViewModel, idWorkoutHeader: Int, idPartWorkout: Int) =
    viewModel.trainingRepository.getRoutine(idWorkoutHeader, idPartWorkout)
