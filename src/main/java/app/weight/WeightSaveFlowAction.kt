package app.weight

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a weight-progress record by date and publishes the history-removal result.
 *
 * - posts loading = true
 * - success  -> StateEvent(removeHistorySuccess = true)
 * - error or no date -> StateEvent(removeHistoryError = true)
 */
class WeightSaveFlowAction(
    private val viewModel: WeightDetailViewModel
) {
    suspend fun execute() {
        // Loading is posted before the date check, so a missing date still ends with an error
        // event.
        viewModel.healthStatusFlow.post(StateEvent(loading = true))
        val result = withContext(Dispatchers.IO) {
            // With no date the block yields null, which falls into the else branch as
            // removeHistoryError.
            val currentDate = viewModel.dateText ?: return@withContext null
            viewModel.healthTestRepository.deleteTest(currentDate)
        }
        // Only Result.Success counts as removed; every other result, including null, reports an
        // error.
        when (result) {
            is Result.Success -> viewModel.healthStatusFlow.post(StateEvent(removeHistorySuccess = true))
            else -> viewModel.healthStatusFlow.post(StateEvent(removeHistoryError = true))
        }
    }
}
