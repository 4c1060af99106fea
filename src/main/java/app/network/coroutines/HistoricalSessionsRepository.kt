/*
 * Fetches the historical sessions of one daily list for the logged-in user. It builds the URL from
 * the base prefix and a string resource formatted with the user id, periodization id and
 * daily-list id, then returns the awaited response as Success or any exception as Error.
 */
package app.network.coroutines

import android.content.Context
import app.account.usecase.LoginRepository
import app.media.getPrefix
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList
import common.result.Result
import common.result.Error
import common.result.Success
import training.api.HistoricalSessionsApi

class HistoricalSessionsRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val historicalSessionsApi: HistoricalSessionsApi
) {
    suspend fun getHistoricalSessions(
        idPeriodization: Int,
        idDailyList: Int
    ): Result<HistoricalSessionsList> {
        return try {
            val url = context.getPrefix(R.string.url_base) + context.getString(
                R.string.g_obj_listTrainingDailyListHistoric,
                loginRepository.loginPreferences.getUserId(),
                idPeriodization,
                idDailyList
            )
            // The response is returned without checking its contents, so an empty list still
            // counts as Success.
            val response = historicalSessionsApi.fetchHistoricalSessions(url).await()
            Success(response)
        } catch (e: Exception) {
            // All failures are wrapped in Error instead of thrown, so callers must handle
            // the error case.
            Error(e)
        }
    }
}
