package app.booking

import android.os.CountDownTimer

/**
 * The reservation countdown of a booking screen: while it runs, the booking hub's answer is awaited.
 * When it ends with the answer still awaited, the reservation has timed out and the screen is told
 * so. A booking error cancels it (BookingViewModel.onBookingError).
 */
class WorkerTask(private val viewModel: BookingViewModel) : CountDownTimer(TIMEOUT_MS, TIMEOUT_MS) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        viewModel.countDownTimer = null
        if (viewModel.awaitingResult) {
            viewModel.awaitingResult = false
            viewModel.uiState.value = BookingDetailsUiEvent(false, null, false, false, false, false, true, false, null, null, null, null, null, null, 16319)
        }
    }

    private companion object {
        const val TIMEOUT_MS = 60_000L
    }
}
