/*
 * Loads a gym's weight measurements and posts the user's own, both through WeightMeasurementsApi,
 * and wraps each outcome in a Result instead of throwing. Each call builds its URL from the base
 * network path plus a formatted endpoint string, then suspends on await() for the response.
 * Fetched data is turned into WeightDataPro using the age and gender from the stored personal
 * data, and outgoing data is converted back before sending.
 */
package coroutines3

import android.content.Context
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.media.baseUrl
import app.network.api.WeightMeasurementsApi
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProDataKt
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataKt
import common.result.Result

class WeightMeasurementsRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val settingsRepository: SettingsRepository,
    private val sendWeightMeasurementsApi: WeightMeasurementsApi,
) : WeightMeasurementsDataSource {
    /**
     * The gymId fills the endpoint's format argument. Any exception from building the URL, the
     * network call, reading settings or computing age ends as Error rather than reaching the
     * caller.
     */
    override suspend fun fetchWeightMeasurements(gymId: String): Result<WeightDataPro> {
        return try {
            val url =
                context.baseUrl(R.string.network_path) + context.getString(
                    R.string.url_endpoint_user_measurements_new_get,
                    gymId
                )
            val response = sendWeightMeasurementsApi.fetchMeasurementsPro(url).await()
            val personalData = settingsRepository.getPersonalData()
            // The birthdate is read with the "yyyy-MM-dd" pattern, so stored dates must use that
            // layout.
            val age = ScreenComposables.yearsBetween(
                dateOfBirth = personalData.birthdate,
                dateFormat = "yyyy-MM-dd",
            )
            // Age and gender come from local settings, not from the response, so they reflect the
            // current user whatever gym is fetched.
            val data = SendMeasurementsProDataKt.toWeightDataPro(response, age, personalData.gender)
            common.result.Success(data)
        } catch (e: Exception) {
            common.result.Error(e)
        }
    }

    override suspend fun sendWeightMeasurements(sendMeasurementsData: WeightDataPro): Result<Unit> {
        return try {
            // The user id from the login preferences fills the endpoint's format argument.
            val url =
                context.baseUrl(R.string.network_path) + context.getString(
                    R.string.url_endpoint_user_measurements_new_post,
                    loginRepository.loginPreferences.getUserId()
                )
            val response = sendWeightMeasurementsApi.postMeasurementsPro(
                url,
                WeightDataKt.toSendMeasurementsData(sendMeasurementsData)
            ).await()
            // Only exactly 200 counts as success; any other status, including 201 or 204, gives an
            // Error wrapping a bare Throwable with no message.
            val data = if (response.code() == 200) {
                common.result.Success(Unit)
            } else {
                common.result.Error(Throwable())
            }
            data
        } catch (e: Exception) {
            common.result.Error(e)
        }
    }
}
