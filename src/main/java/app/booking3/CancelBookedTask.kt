/*
 * Cancels one booking by wrapping its id and calendar id in a request for the repository, and
 * returns the repository's result unchanged.
 */
package app.booking3

import com.zalnerix.common.entities.api.services.CancelBookedRequest
import common.result.Result

suspend fun ActionState.cancelBookedTask(
    token: String,
    bookingId: Int,
    calendarId: String,
): Result<CancelBookedResponse> {
    return repository.cancelBooking(
        token = token,
        request = CancelBookedRequest(
            bookingId = bookingId,
            calendarId = calendarId,
        ),
    )
}
