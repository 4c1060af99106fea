/*
 * Runs the booking sync on the IO dispatcher. A success is handed to the view model's
 * onBookingLoaded; any other result becomes an error state in uiState.
 */
package app.booking

import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import common.result.Success
import com.zalnerix.common.entities.api.booking.AddOrUpdateWaitingListParams as BookingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadBooking(viewModel: BookingViewModel, request: BookingSource) {
    // withContext returns to the caller's context, so uiState is written there and not on the IO
    // dispatcher.
    when (val result = withContext(Dispatchers.IO) { fetchBooking(viewModel, request) }) {
        is Success<*> -> viewModel.onBookingLoaded()
        is Error<*> -> {
            val data = result.data
            viewModel.uiState.value = if (data != null) {
                // Only an ErrorData with code 1030 shows the server's own message, with a null
                // string resource. Every other error, including one with null data, gets the login
                // error resource and a null message.
                if (data is ErrorData && data.code == 1030) {
                    BookingDetailsUiEvent(false, null, false, false, false, false, false, true, data.message, null, null, null, null, null, 15999)
                } else {
                    BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, R.string.login_activity_error_login, null, null, null, null, 15743)
                }
            } else {
                BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, R.string.login_activity_error_login, null, null, null, null, 15743)
            }
        }
        else -> {
            // A result that is neither Success nor Error gets the same generic error state.
            viewModel.uiState.value = BookingDetailsUiEvent(false, null, false, false, false, false, false, true, null, R.string.login_activity_error_login, null, null, null, null, 15743)
        }
    }
}
