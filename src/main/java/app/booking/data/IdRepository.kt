package app.booking.data

import android.content.Context
import app.media.baseUrl
import booking.api.IdApi
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * The places of a schedule: its map of places or numbered seats and the members booked in them.
 */
class IdRepository(private val context: Context, private val bookingPlacesApi: IdApi) {
	suspend fun loadById(scheduleId: Int): Result<MapsAndPlacesBooking> {
		return try {
			val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.endpoint_booking_places, scheduleId)
			Success(bookingPlacesApi.getBookingPlaces(url).await())
		} catch (e: Exception) {
			Error(e)
		}
	}
}
