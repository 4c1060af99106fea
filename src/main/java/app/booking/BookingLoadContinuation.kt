package app.booking

import com.zalnerix.common.entities.api.ErrorData
import common.result.Result
import app.booking.data.BookingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadBooking(viewModel: BookingViewModel, request: BookingSource) {
    // Only the fetch runs on the IO dispatcher; the result is handled back on the caller's
    // context.
    when (val result = withContext(Dispatchers.IO) { fetchBooking(viewModel, request) }) {
        is Result.Success -> viewModel.onBookingLoaded()
        is Result.Error -> {
            val data = result.data
            viewModel.uiState.value = if (data != null) {
                // Only ErrorData with code 1030 shows the server's own message; every other error
                // falls back to the generic string.
                if (data is ErrorData && data.code == 1030) {
                    Diagnostics(showError = true, errorMessage = data.message)
                } else {
                    Diagnostics(showError = true, errorMsgRes = R.string.login_activity_error_login)
                }
            } else {
                // An error with no data gets the same generic message as an unrecognised one.
                Diagnostics(showError = true, errorMsgRes = R.string.login_activity_error_login)
            }
        }
        else -> {
            // Any result that is neither Success nor Error is also shown as an error.
            viewModel.uiState.value = Diagnostics(showError = true, errorMsgRes = R.string.login_activity_error_login)
        }
    }
}
