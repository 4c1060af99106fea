/*
 * Updates the execution type of one exercise detail on the IO dispatcher. On Success it posts the
 * observations value on messageEvents.
 */
package app.training.exercise

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun editseries_createSessionLoadCoroutine(
    viewModel: EditSeriesViewModel,
    observations: Int,
    seriesType: Int,
    idExerciseDetail: Long
) {
    val updateResult = withContext(Dispatchers.IO) {
        viewModel.editSeriesRepository.updateTypeExecution(observations, seriesType, idExerciseDetail)
    }
    // Nothing is posted when the result is neither Success nor Error.
    if (updateResult is Success) {
        viewModel.messageEvents.value = observations
    } else if (updateResult is Error) {
        viewModel.seriesEvents.value = null
    }
}
