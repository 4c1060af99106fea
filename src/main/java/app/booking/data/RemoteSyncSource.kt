package app.booking.data

import android.content.Context
import app.media.baseUrl
import booking.api.WaitingListApi
import com.zalnerix.common.entities.api.booking.AddOrUpdateWaitingListParams
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * The waiting list of a schedule: joining it (with the booking hub's connection id, so the hub can
 * tell the member when a place frees up) and leaving it. Only status 200 counts as success.
 */
class RemoteSyncSource(private val context: Context, private val waitingListApi: WaitingListApi) {
	suspend fun sync(connectionClientId: String?, scheduleId: Int): Result<Unit> {
		return try {
			val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.endpoint_waiting_list, scheduleId)
			val response = waitingListApi.addToWaitingList(url, AddOrUpdateWaitingListParams(connectionClientId)).await()
			if (response.code() == 200) Success(Unit) else Error(Throwable("HTTP " + response.code()))
		} catch (e: Exception) {
			Error(e)
		}
	}

	/** Joining the list in the form BookingFetchContinuation calls: the request names the connection. */
	suspend fun syncBooking(request: AddOrUpdateWaitingListParams, scheduleId: Int): Result<Unit> =
		sync(request.connectionClientId, scheduleId)

	suspend fun syncById(scheduleId: Int): Result<Unit> {
		return try {
			val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.endpoint_waiting_list, scheduleId)
			val response = waitingListApi.removeFromWaitingList(url).await()
			if (response.code() == 200) Success(Unit) else Error(Throwable("HTTP " + response.code()))
		} catch (e: Exception) {
			Error(e)
		}
	}
}
