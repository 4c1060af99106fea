/*
 * Fetches the logged-in user's latest current weight from PaymentApi and returns the awaited reply
 * as Success.
 */
package app.home3

import android.content.Context
import app.media.resourceText
import app.prefs2.LoginPrefs
import common.result.Error
import common.result.Result
import common.result.Success
import api.PaymentApi

class CurrentWeightFetcher(
    private val context: Context,
    private val currentWeightApi: PaymentApi,
    private val loginPreferences: LoginPrefs
) {

    suspend fun fetchCurrentWeight(): Result<Any> {
        return try {
            // The address is the base consumer path plus a format string carrying idSocio, the
            // same scheme the assistant progress fetch uses.
            val location =
                resourceText(context, R.string.consumer_path) +
                        context.getString(R.string.consumer_load_last_current_weight, loginPreferences.idSocio)
            val res = currentWeightApi.getCurrentWeight(location).await()
            Success(res)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
