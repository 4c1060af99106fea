/*
 * Adds one exercise to a workout on the IO dispatcher and reports the result on the view model's
 * events. idWorkout goes to the repository twice: as the first argument and inside the single
 * AddExercise in the list.
 */
package app.training.exercise

import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun augmentaddExerciseStatusCoroutine(
    viewModel: AddOrReplaceExerciseViewModel,
    idExercise: Int,
    idWorkout: Int,
    dayNumber: Int,
    weekNumber: Int
) {
    val updateResult = withContext(Dispatchers.IO) {
        val exercisesWorkout = ArrayList<AddExercise>()
        exercisesWorkout.add(
            AddExercise(
                idExercise = idExercise,
                idWorkout = idWorkout,
                numberDayRoutine = dayNumber,
                numberWeek = weekNumber
            )
        )

        viewModel.addOrReplaceExerciseRepository.addOrReplaceExercise(
            idWorkout,
            exercisesWorkout
        )
    }
    // Posts true only for Result.Success; any other result posts false.
    viewModel.events.value = updateResult is Result.Success
}
