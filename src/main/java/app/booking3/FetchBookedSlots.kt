package app.booking3

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drives the services screen state: a loading state first, then either the fetched category list
 * or a response error, each replacing the previous state whole.
 */
class FetchBookedSlots(private val viewModel: ServicesViewModel) {
    suspend operator fun invoke() {
        viewModel.servicesState.value = ServicesUiState(loading = true)
        // The fetch runs on the IO dispatcher, and the state writes happen back in the caller's
        // context.
        val result = withContext(Dispatchers.IO) { FetchPendingTask(viewModel).fetch() }
        when (result) {
            is Success -> {
                viewModel.servicesState.value = ServicesUiState(
                    categoriesServiceList = result.data
                )
            }
            is Error -> viewModel.servicesState.value = ServicesUiState(responseError = true)
        }
    }
}
