package app.booking

import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BookingResultHandler(
    private val viewModel: BookingViewModel,
) {
    suspend fun handle() {
        // The request runs on the IO dispatcher; the state writes below happen back on the
        // caller's context.
        when (val result = withContext(Dispatchers.IO) { requestBooking(viewModel) }) {
            is UseCaseResult.Success -> {
                viewModel.bookingState.value = BookingDetailsUiState(
                    urlStreaming = viewModel.bookingSchedule.urlStreaming,
                    accessToWorkout = viewModel.bookingSchedule.idWorkout?.let {
                        AccessToWorkout(
                            idRoom = viewModel.bookingSchedule.id,
                            idWorkout = it,
                        )
                    },
                )
            }
            else -> {
                // Any result that is not Success is taken to be an Error; another subtype would
                // fail this cast.
                val exception = (result as UseCaseResult.Error<Any>).data
                // An error with no exception payload falls back to the default error message.
                if (exception == null) {
                    viewModel.bookingState.value = BookingDetailsUiState(
                        isError = true,
                        errorBooking = R.string.default_error,
                    )
                } else if (
                    exception is BookingArrayException &&
                    exception.errors.isNotEmpty() &&
                    exception.errors[0].code == 7008
                ) {
                    // Error code 7008 is handled like a successful booking
                    viewModel.bookingState.value = BookingDetailsUiState(
                        urlStreaming = viewModel.bookingSchedule.urlStreaming,
                        accessToWorkout = viewModel.bookingSchedule.idWorkout?.let {
                            // Same state as the Success branch: the workout link exists only when
                            // the schedule has an idWorkout.
                            AccessToWorkout(
                                idRoom = viewModel.bookingSchedule.id,
                                idWorkout = it,
                            )
                        },
                    )
                } else {
                    viewModel.bookingState.value = BookingDetailsUiState(
                        isError = true,
                        errorBooking = R.string.default_error,
                    )
                }
            }
        }
    }
}
