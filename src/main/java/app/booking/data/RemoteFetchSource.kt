/*
 * Joins the base URL and the favorite endpoint filled with the id, calls the API and awaits its
 * answer. Any exception becomes Error, so callers branch on Success or Error.
 */
package app.booking.data

import android.content.Context
import app.media.baseUrl
import booking.api.AssignFavoriteActivitiesApi
import com.zalnerix.common.entities.api.booking.AssignFavoriteActivitiesData
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * Marks an activity as favorite; the answer lists the member's favorites after the change.
 */
class RemoteFetchSource(private val context: Context, private val assignFavoriteActivitiesApi: AssignFavoriteActivitiesApi) {
	suspend fun fetch(id: Int): Result<AssignFavoriteActivitiesData> {
		return try {
			// The id is put into the endpoint string's format placeholder.
			val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.endpoint_assign_favorite, id)
			Success(assignFavoriteActivitiesApi.assignFavoriteActivities(url).await())
		} catch (e: Exception) {
			Error(e)
		}
	}
}
