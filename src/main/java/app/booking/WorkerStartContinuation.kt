package app.booking

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startWorker(viewModel: BookingViewModel) {
    // The result value is not used, only its type decides the branch.
    when (withContext(Dispatchers.IO) { cancelGuest(viewModel) }) {
        is Result.Success -> if (!viewModel.workerActive) {
            // Skipped while a worker is active, so a repeat success does not start a second one.
            viewModel.worker = WorkerTask(viewModel).start()
        }
        else -> viewModel.uiState.value = Diagnostics(
            showError = true,
            errorMsgRes = R.string.booking_error_cancel_guest_booking
        )
    }
}
