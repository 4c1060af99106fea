/*
 * Loads the pending tasks into servicesState. It sets a loading state first, then the fetched list
 * or an error flag.
 */
package app.booking3

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchBookedSlots(private val viewModel: ServicesViewModel) {
    suspend operator fun invoke() {
        viewModel.servicesState.value = ServicesUiState(true, null, false, 6)
        val result = withContext(Dispatchers.IO) { viewModel.fetchPendingTask() }
        when (result) {
            is Success<*> -> {
                // The data is cast to List<*>, so a payload that is not a list throws here.
                viewModel.servicesState.value = ServicesUiState(
                    false, result.data as List<*>, false, 5
                )
            }
            is Error<*> -> viewModel.servicesState.value = ServicesUiState(false, null, true, 3)
        }
    }
}
