package exercise

import app.training.exercise.EditSeriesViewModel
import app.training.exercise.fetchSeriesOf
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written for ui/dispatch/ActionDispatcher (onOptionSelected, the execution type picked for an
 * exercise of the workout details): the first commit names it and holds no file for it. Stores the
 * picked execution type (one-based) for the exercise's daily list, then reloads its series; a
 * failure posts null on messageEvents, as the other series edits do.
 */
class ExerciseOptionCoroutine(
    private val idWorkoutHeader: Int,
    private val typeExecution: Int,
    private val idExerciseDetail: Long,
    private val viewModel: EditSeriesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            viewModel.editSeriesRepository.updateTypeExecution(typeExecution, idWorkoutHeader, idExerciseDetail)
        }
        if (result is Success<*>) {
            fetchSeriesOf(viewModel, idWorkoutHeader, idExerciseDetail)
        } else {
            viewModel.messageEvents.value = null
        }
    }
}
