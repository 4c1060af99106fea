package app.booking.data

import android.content.Context
import app.media.baseUrl
import booking.api.BookSlotApi
import com.zalnerix.common.entities.api.booking.BookingParams
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * Books a schedule: a place (idPosition) or a seat when the room has them, paying with credits
 * when forced to. The result of the booking itself arrives through the booking hub, whose
 * connection id goes with the request.
 */
class RemoteQuerySource(private val context: Context, private val bookActivityApi: BookSlotApi) {
	suspend fun query(scheduleId: Int, connectionClientId: String?, bookedSeat: Int?, forceBuyWithCredits: Boolean, idPosition: String?): Result<Unit> {
		return try {
			val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.endpoint_book_schedule, scheduleId)
			bookActivityApi.bookSlot(url, BookingParams(connectionClientId ?: "", bookedSeat, forceBuyWithCredits, idPosition)).await()
			Success(Unit)
		} catch (e: Exception) {
			Error(e)
		}
	}
}
