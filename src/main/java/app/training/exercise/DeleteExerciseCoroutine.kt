package app.training.exercise

import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.Exercise

/**
 * This runs on the caller's dispatcher and returns the repository result. idWorkoutHeader serves
 * as both the first argument and the body's idWorkoutHeader.
 */
suspend fun DeleteExerciseCoroutine(
    exercise: Exercise,
    viewModel: RoutineSessionViewModel
) = viewModel.trainingRepository.deleteExercise(
    exercise.idWorkoutHeader,
    DeleteExercise(
        idExerciseDetail = exercise.idExerciseDetail,
        idWorkoutHeader = exercise.idWorkoutHeader,
        idPartWorkout = exercise.idPartWorkout,
        numberWeek = exercise.numberWeek,
        numberDay = exercise.numberDay
    )
)
