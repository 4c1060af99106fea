/*
 * Deletes an exercise on the IO dispatcher, then posts to sportEvents the same exercise on Success
 * or null on any other result.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteExerciseAndNotify(viewModel: TrainingViewModel, exercise: Exercise) {
    val response = withContext(Dispatchers.IO) {
        deleteExerciseCoroutine(exercise, viewModel)
    }
    if (response is Success<*>) {
        viewModel.sportEvents.value = exercise
    } else {
        viewModel.sportEvents.value = null
    }
}
