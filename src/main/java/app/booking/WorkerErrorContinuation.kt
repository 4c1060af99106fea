/*
 * Resyncs the waiting list for the current schedule on IO. Success goes to onBookingLoaded, and
 * any other result publishes the generic login error state.
 */
package app.booking

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkWorkerError(viewModel: BookingViewModel) {
    when (withContext(Dispatchers.IO) { fetchCount(viewModel) }) {
        is Success<*> -> viewModel.onBookingLoaded()
        else -> viewModel.uiState.value = BookingDetailsUiEvent(
            false, null, false, false, false, false, false, true, null,
            R.string.login_activity_error_login, null, null, null, null, 15743
        )
    }
}
