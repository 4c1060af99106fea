/*
 * Cancels a guest's booking through CancelGuestBookingApi, either with the guest's email alone or
 * with the email plus a reason. Both methods format the guest id into the same endpoint and differ
 * only in the request body and the API call. Any exception becomes Error.
 */
package app.booking.data

import android.content.Context
import app.media.baseUrl
import booking.api.CancelGuestBookingApi
import common.result.Error
import common.result.Result
import common.result.Success
import com.zalnerix.common.entities.api.booking.CancelBookingGuest

class CancelBookingSource(
	private val context: Context,
	private val deleteBookingApi: CancelGuestBookingApi
) {
	suspend fun cancelGuestBooking(guestId: Int, guestEmail: String): Result<Unit> {
		return try {
			val fullUrl =
				context.baseUrl(R.string.baseUrl) + context.resources.getString(
					R.string.endpoint_cancel_activity_guest,
					guestId
				)
			val cancelBookingGuest = CancelBookingGuest(guestEmail)
			deleteBookingApi.cancelGuestBooking(fullUrl, cancelBookingGuest).await()
			Success(Unit)
		} catch (e: Exception) {
			Error(e)
		}
	}

	suspend fun cancelGuestBookingBy(guestId: Int, reason: String, guestEmail: String): Result<Unit> {
		return try {
			val fullUrl =
				context.baseUrl(R.string.baseUrl) + context.resources.getString(
					R.string.endpoint_cancel_activity_guest,
					guestId
				)
			// The reason travels in the body next to the email and goes through the batch call.
			val cancelBookingGuest = CancelBookingGuest(guestEmail, reason)
			deleteBookingApi.cancelGuestBookingBatch(fullUrl, cancelBookingGuest).await()
			Success(Unit)
		} catch (e: Exception) {
			Error(e)
		}
	}
}
