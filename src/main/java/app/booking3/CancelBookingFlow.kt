package app.booking3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActionState.cancelBookingFlow(
    token: String,
    bookingId: Int,
    calendarId: String,
) {
    // The repository call runs on the IO dispatcher, so the caller's coroutine is not blocked
    // while the cancellation is pending.
    withContext(Dispatchers.IO) {
        cancelBookedTask(
            token = token,
            bookingId = bookingId,
            calendarId = calendarId,
        )
    }
    // Any result, success or error, sets isLoading to false once the request has completed.
    isLoading.value = false
}
