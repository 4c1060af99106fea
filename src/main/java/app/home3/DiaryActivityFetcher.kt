/*
 * Fetches diary activity from NotifyApi and wraps the awaited reply, or any Exception, in a
 * Result.
 */
package app.home3

import android.content.Context
import app.media.resourceText
import common.result.Error
import common.result.Result
import common.result.Success
import api.NotifyApi

class DiaryActivityFetcher(
    private val context: Context,
    private val getSheduleTaskApi: NotifyApi
) {

    suspend fun fetchDiaryActivity(): Result<Any> {
        return try {
            // Unlike the other consumer fetchers, this address carries no user id, so no
            // LoginPrefs is needed here.
            val location =
                resourceText(context, R.string.consumer_path) + context.getString(R.string.consumer_load_diary_activity)
            val res = getSheduleTaskApi.getDiaryActivity(location).await()
            Success(res)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
