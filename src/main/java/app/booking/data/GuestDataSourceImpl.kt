/*
 * Creates guests and fetches an event's guests available for cancellation through GuestApi,
 * wrapping each reply as Success or, on any exception, Error. The overrides pass nulls on as empty
 * strings, so save(null, null) posts a NewGuest with a blank name and last name.
 */
package app.booking.data

import android.content.Context
import app.media.baseUrl
import booking.api.GuestApi
import common.result.Error
import common.result.Result
import common.result.Success
import com.zalnerix.common.entities.api.booking.CancelationGuestItem
import com.zalnerix.common.entities.api.booking.GuestData
import com.zalnerix.common.entities.api.booking.NewGuest

class GuestDataSourceImpl(
	private val context: Context,
	private val guestBookingApi: GuestApi
) : RemoteDataSource() {
	// RemoteDataSource's save and load are these two calls under the names its Java callers use.
	override suspend fun save(str: String?, str2: String?): Any? = addGuest(str.orEmpty(), str2.orEmpty())

	override suspend fun load(str: String?): Any? = loadGuests(str.orEmpty())

	suspend fun addGuest(
		guestName: String,
		guestLastName: String
	): Result<String> {
		return try {
			val baseUrl = context.baseUrl(R.string.baseUrl) +
					context.getString(R.string.endpoint_create_guest)
			val newGuest = NewGuest(name = guestName, lastName = guestLastName)

			val guestCreatedDetails =
				guestBookingApi.createGuest(baseUrl, newGuest).await()
			// Only the id of the created guest is kept from the reply.
			Success(guestCreatedDetails.id)
		} catch (e: Exception) {
			Error(e)
		}
	}

	suspend fun loadGuests(eventId: String): Result<List<CancelationGuestItem>> {
		return try {
			val modifyCalendarFullUrl = "${context.baseUrl(R.string.baseUrl)}${
				context.getString(
					R.string.endpoint_cancel_activity_guests,
					eventId
				)
			}"
			// The list is returned as the API gives it, with no filtering.
			val guests = guestBookingApi.getCancelationGuests(modifyCalendarFullUrl).await()
			Success(guests)
		} catch (e: Exception) {
			Error(e)
		}
	}
}
