/*
 * Fetches the favorite activities from a URL made of the base URL and a fixed endpoint resource.
 * The parsed FavoriteActivities is returned in Success, and any exception, network or parsing, is
 * returned as Error.
 */
package app.booking.data

import android.content.Context
import app.media.baseUrl
import booking.api.StoreApi
import common.result.Error
import common.result.Result
import common.result.Success
import com.zalnerix.common.entities.api.booking.FavoriteActivities

class FavoriteActivitiesSource(private val context: Context, private val favoriteActivitiesApi: StoreApi) {
	suspend fun loadFavoriteActivities(): Result<FavoriteActivities> {
		return try {
			val url = context.baseUrl(R.string.baseUrl)
			val finalUrl = url + context.resources.getString(R.string.endpoint_get_favorites)
			val favoriteActivities = favoriteActivitiesApi.getFavoriteActivities(finalUrl).await()
			Success(favoriteActivities)
		} catch (e: Exception) {
			Error(e)
		}
	}
}
