/*
 * Builds the state on the IO dispatcher, then assigns it to uiState on the caller's context.
 */
package app.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun postResult(viewModel: BookingViewModel) {
    viewModel.uiState.value = withContext(Dispatchers.IO) { viewModel.buildState() }
}
