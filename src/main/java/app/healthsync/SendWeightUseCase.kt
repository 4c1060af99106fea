package app.healthsync

import android.content.Context
import app.media.getPrefixedString
import app.network.api.WeightMeasurementsApi
import app.prefs2.LoginPrefs
import app.prefs2.SelectedCenterPrefs
import com.zalnerix.common.entities.api.health.SendWeightMeasurementsData
import com.zalnerix.common.entities.api.health.WeightMeasurementData
import common.result.Result

/**
 * Sends device weight measurements together with the stored access token and selected center.
 */
class SendWeightUseCase(
    private val context: Context,
    private val sendWeightMeasurementsApi: WeightMeasurementsApi,
    private val loginPreferences: LoginPrefs,
    private val selectedCenterPreferences: SelectedCenterPrefs
) {
    /**
     * Every exception is caught and wrapped, so callers only ever see Result.Success or
     * Result.Error.
     */
    suspend fun sendWeight(data: WeightMeasurementData): Result<Unit> {
        return try {
            val accessToken = loginPreferences.getAccessToken()
            // A center id that does not parse as an integer throws here and ends as Result.Error
            // before any request is made.
            val centerId = selectedCenterPreferences.getCenterId().toInt()
            val url = context.getPrefixedString(R.string.api_health_services_url) +
                    context.getString(R.string.send_weight_measurements_url)
            // The token and center travel in the request body, not in the URL.
            val sendWeightMeasurementsData = SendWeightMeasurementsData(
                accessToken = accessToken,
                centerId = centerId,
                weightMeasurementData = data
            )
            sendWeightMeasurementsApi.postWeightMeasurements(url, sendWeightMeasurementsData).await()
            Result.Success(Unit)
        } catch (ex: Exception) {
            Result.Error(ex)
        }
    }
}
