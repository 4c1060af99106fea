/*
 * Posts a manually entered weight to the weight health service. The URL path is formatted with the
 * value of getIdSocio(), read through loginRepository.loginPreferences.
 */
package app.healthsync

import android.content.Context
import app.account.usecase.LoginRepository
import app.media.getPrefixedString
import app.network.api.WeightMeasurementsApi
import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import common.result.Result
import common.result.Error
import common.result.Success

class SendManualWeightUseCase(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val sendWeightMeasurementsApi: WeightMeasurementsApi
) {
    /**
     * Any failure, including building the URL or the request itself, comes back as Error.
     */
    suspend fun sendManualWeight(data: ManualRegisterWeightData): Result<Unit> {
        return try {
            // The getIdSocio() value fills the format argument of the manual_register_weight_url
            // resource. The base part comes from getPrefixedString, and the two are joined with no
            // separator.
            val url = context.getPrefixedString(R.string.api_weight_health_services_url) +
                    context.getString(
                        R.string.manual_register_weight_url,
                        loginRepository.loginPreferences.getIdSocio()
                    )
            sendWeightMeasurementsApi.postManualWeight(url, data).await()
            Success(Unit)
        } catch (ex: Exception) {
            Error(ex)
        }
    }
}
