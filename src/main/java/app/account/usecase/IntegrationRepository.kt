/*
 * Looks up a single integration setting by case name from the main service and returns its string
 * value. HTTP failures are reduced to the message of the first error in the response body.
 */
package app.account.usecase

import android.content.Context
import app.media.getHeader
import com.google.gson.Gson
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.ErrorArray
import common.result.Error
import common.result.Result
import common.result.Success
import remote.api.RawUrlApi
import retrofit2.HttpException

class IntegrationRepository(
        private val context: Context,
        private val integrationApi: RawUrlApi,
        private val settingsRepository: SettingsRepository
) {

    suspend fun getIntegrationValue(integrationCase: String): Result<String> {
        return try {
            val url = getHeader(context, R.string.MAIN_DOMAIN) +
                    context.getString(R.string.URL_SETTINGS_GET_INTEGRATION_BY_CASE, integrationCase)
            val basicValue: BasicValue = integrationApi.fetchBasicValue(url).await()
            Success(basicValue.value)
        } catch (e: HttpException) {
            // Only the first error's message text is kept. A missing body gives Error with a new
            // empty Exception, and a parse failure or empty errors array gives Error with the
            // parsing exception.
            val errorBody = e.response()?.errorBody()
            if (errorBody == null)
                Error(Exception())
            else {
                try {
                    Error(Gson().fromJson(errorBody.string(), ErrorArray::class.java).errors[0].message, e)
                } catch (jsonException: Exception) {
                    Error(jsonException)
                }
            }
        } catch (e: Exception) {
            Error(e)
        }
    }

}
