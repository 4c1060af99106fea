package app.training.exercise

import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.Exercise

/**
 * This runs on the caller's dispatcher and returns the repository result. idWorkoutHeader serves
 * as both the first argument and idWorkout.
 */
suspend fun DeleteExerciseCoroutine(
    exercise: Exercise,
    viewModel: RoutineSessionViewModel
) = viewModel.trainingRepository.deleteExercise(
    exercise.idWorkoutHeader,
    DeleteExercise(
        idExercise = exercise.idExerciseDetail,
        idWorkout = exercise.idWorkoutHeader,
        idRoutinePart = exercise.idPartWorkout,
        numberWeek = exercise.numberWeek,
        numberDayRoutine = exercise.numberDay
    )
)
