/*
 * Turns the outcome of a booking request into the next UI event of BookingViewModel. handle runs
 * the request on the IO dispatcher, then writes one BookingDetailsUiEvent to the view model's
 * uiState. A success, or an error whose first BookingArrayException entry has code 7008, yields
 * the same event, carrying workout access and the schedule's streaming URL. Every other error
 * yields an event with the default error string.
 */
package app.booking

import common.result.Error
import common.result.Success
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BookingResultHandler(
    private val viewModel: BookingViewModel,
) {
    suspend fun handle() {
        // The request runs off the main thread, and the when resumes in the caller's context, so
        // uiState is written there.
        when (val result = withContext(Dispatchers.IO) { requestBooking(viewModel) }) {
            is Success<*> -> {
                viewModel.uiState.value = BookingDetailsUiEvent(
                    false, null, false, false, false, false, false, false, null, null, null,
                    viewModel.schedule.idWorkout?.let {
                        AccessToWorkout(
                            idShedudle = viewModel.schedule.id,
                            idWorkout = it,
                        )
                    },
                    viewModel.schedule.urlStreaming, null, 10239
                )
            }
            else -> {
                // Every non-Success result is handled as an Error here, and its data holds the
                // failure cause, which may be null.
                val exception = (result as Error<*>).data
                if (exception == null) {
                    viewModel.uiState.value = BookingDetailsUiEvent(
                        false, null, false, false, false, false, false, true, null,
                        R.string.default_error, null, null, null, null, 15743
                    )
                } else if (
                    exception is BookingArrayException &&
                    exception.errors.isNotEmpty() &&
                    exception.errors[0].code == 7008
                ) {
                    // Error code 7008 is handled like a successful booking
                    viewModel.uiState.value = BookingDetailsUiEvent(
                        false, null, false, false, false, false, false, false, null, null, null,
                        viewModel.schedule.idWorkout?.let {
                            AccessToWorkout(
                                idShedudle = viewModel.schedule.id,
                                idWorkout = it,
                            )
                        },
                        viewModel.schedule.urlStreaming, null, 10239
                    )
                } else {
                    viewModel.uiState.value = BookingDetailsUiEvent(
                        false, null, false, false, false, false, false, true, null,
                        R.string.default_error, null, null, null, null, 15743
                    )
                }
            }
        }
    }
}
