/*
 * Cancels the guest booking by value on IO. On success it starts a WorkerTask, and on any other
 * result it publishes the cancel-guest error.
 */
package app.booking

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startWorkerFor(viewModel: BookingViewModel, value: String) {
    when (withContext(Dispatchers.IO) { updateGuest(viewModel, value) }) {
        is Result.Success -> if (!viewModel.workerActive) {
            viewModel.worker = WorkerTask(viewModel).start()
        }
        else -> viewModel.uiState.value = Diagnostics(
            showError = true,
            errorMsgRes = R.string.booking_error_cancel_guest_booking
        )
    }
}
