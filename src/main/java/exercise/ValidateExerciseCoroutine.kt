package exercise

import app.training.exercise.EditSeriesViewModel
import com.zalnerix.common.entities.api.training.Exercise
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Written for app/ui/click/ClickDispatcher (case 14, the validate button of the workout details):
// the first commit names it and holds no file for it.

/**
 * Validates one exercise on the server and posts the outcome on seriesEvents, whose observer goes
 * back on true and shows the error toast on false.
 */
suspend fun validateExercise(viewModel: EditSeriesViewModel, exercise: Exercise) {
    val result = withContext(Dispatchers.IO) { viewModel.trainingRepository.validateExercise(exercise) }
    viewModel.seriesEvents.value = result is Success<*>
}
