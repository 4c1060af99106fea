/*
 * Saves observations for a series on the IO dispatcher. On success it echoes repList on
 * deleteEvents, and on Error it posts null.
 */
package app.training.exercise

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun editseries_createPageLoadCoroutine(
    viewModel: EditSeriesViewModel,
    repList: String,
    execution: Int,
    weight: Long
) {
    val updateResult = withContext(Dispatchers.IO) {
        viewModel.editSeriesRepository.updateObservations(repList, execution, weight)
    }
    // A result that is neither Success nor Error leaves deleteEvents unchanged.
    if (updateResult is Success) {
        viewModel.deleteEvents.value = repList
    } else if (updateResult is Error) {
        viewModel.deleteEvents.value = null
    }
}
