/*
 * Builds the DeleteExercise request only from the exercise's own ids, week and day, and passes the
 * workout header id both as argument and inside the request.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.Exercise

suspend fun deleteExerciseCoroutine(exercise: Exercise, viewModel: TrainingViewModel) =
    viewModel.trainingRepository.deleteExercise(
        exercise.idWorkoutHeader,
        DeleteExercise(
            exercise.idExerciseDetail,
            exercise.idWorkoutHeader,
            exercise.idPartWorkout,
            exercise.numberWeek,
            exercise.numberDay
        )
    )
