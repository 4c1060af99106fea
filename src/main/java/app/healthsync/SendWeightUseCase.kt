/*
 * Sends a weight measurement to the health service inside a SendWeightMeasurementsData body,
 * together with the stored access token and the selected center id. Unlike the manual weight call,
 * the base URL comes from api_health_services_url and nothing from the login goes into the URL.
 */
package app.healthsync

import android.content.Context
import app.media.getPrefixedString
import app.network.api.WeightMeasurementsApi
import app.prefs2.LoginPrefs
import app.prefs2.SelectedCenterPrefs
import com.zalnerix.common.entities.api.health.SendWeightMeasurementsData
import com.zalnerix.common.entities.api.health.WeightMeasurementData
import common.result.Error
import common.result.Result
import common.result.Success

class SendWeightUseCase(
    private val context: Context,
    private val sendWeightMeasurementsApi: WeightMeasurementsApi,
    private val loginPreferences: LoginPrefs,
    private val selectedCenterPreferences: SelectedCenterPrefs
) {
    /**
     * Every exception is caught and wrapped, so callers only ever see Success or Error.
     */
    suspend fun sendWeight(data: WeightMeasurementData): Result<Unit> {
        return try {
            val accessToken = loginPreferences.getAccessToken()
            // The center id is converted to Int inside the try, so any exception from that
            // conversion also comes back as Error.
            val centerId = selectedCenterPreferences.getCenterId().toInt()
            val url = context.getPrefixedString(R.string.api_health_services_url) +
                    context.getString(R.string.send_weight_measurements_url)
            // The token travels in the request body, and data is passed unchanged as measuse.
            val sendWeightMeasurementsData = SendWeightMeasurementsData(
                token = accessToken,
                idCenter = centerId,
                measuse = data
            )
            sendWeightMeasurementsApi.postWeightMeasurements(url, sendWeightMeasurementsData).await()
            Success(Unit)
        } catch (ex: Exception) {
            Error(ex)
        }
    }
}
