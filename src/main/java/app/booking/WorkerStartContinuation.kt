/*
 * Cancels the guest booking on IO. On success it starts a WorkerTask and stores it as
 * countDownTimer. A failed cancel publishes the cancel-guest error state.
 */
package app.booking

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startWorker(viewModel: BookingViewModel) {
    when (withContext(Dispatchers.IO) { cancelGuest(viewModel) }) {
        is Success<*> -> if (viewModel.countDownTimer == null) {
            viewModel.countDownTimer = WorkerTask(viewModel).start()
        }
        else -> viewModel.uiState.value = BookingDetailsUiEvent(
            false, null, false, false, false, false, false, true, null,
            R.string.booking_error_cancel_guest_booking, null, null, null, null, 15743
        )
    }
}
