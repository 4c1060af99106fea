/*
 * Deletes a favorite activity by formatting its id into the endpoint resource and calling
 * VideoApi's deleteBooking. Success carries no data, and any exception is returned as Error.
 */
package app.booking.data

import android.content.Context
import app.media.baseUrl
import booking.api.VideoApi
import common.result.Error
import common.result.Result
import common.result.Success

class DeleteFavoriteSource(private val context: Context, private val deleteFavoriteActivitiesApi: VideoApi) {

	suspend fun deleteFavoriteActivity(id: Int): Result<Unit> {
		return try {
			val url = context.baseUrl(R.string.baseUrl)
			val finalUrl = url + context.resources.getString(R.string.endpoint_delete_favorite, id)
			deleteFavoriteActivitiesApi.deleteBooking(finalUrl).await()
			Success(Unit)
		} catch (e: Exception) {
			Error(e)
		}
	}
}
