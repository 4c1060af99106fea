/*
 * Requests external-app and loyalty data from the main service for the logged-in user. Both
 * methods format the same URL resource with the user id from loginRepository's preferences and the
 * given environment, then await the LoyaltyApi call. HTTP failures go through httpError, and any
 * other exception becomes a plain Error.
 */
package app.account.usecase

import android.content.Context
import app.api.LoyaltyApi
import app.media.getHeader
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ExternalApp
import com.zalnerix.common.entities.api.LoyaltyInfoApp
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException

class ExternalAppRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val externalAppsApi: LoyaltyApi,
) {

    suspend fun getExternalApp(appEnvironment: String): Result<ExternalApp> {
        return try {
            // userId is read at call time, so the URL uses whichever user is stored when the
            // request is made.
            val url = getHeader(context, R.string.MAIN_DOMAIN) + context.getString(R.string.URL_GET_EXTERNAL_APP2,
                loginRepository.loginPreferences.userId, appEnvironment)
            val requestUrl = externalAppsApi.getExternalApp(url).await()
            Success(requestUrl)
        } catch (e: HttpException) {
            httpError(e)
        } catch (e: Exception) {
            Error((e))
        }
    }

    suspend fun getLoyaltyInfo(appEnvironment: String): Result<LoyaltyInfoApp> {
        return try {
            val url = getHeader(context, R.string.MAIN_DOMAIN) + context.getString(R.string.URL_GET_EXTERNAL_APP2,
                loginRepository.loginPreferences.userId, appEnvironment)
            val response = externalAppsApi.getLoyaltyInfo(url).await()
            Success(response)
        } catch (e: HttpException) {
            httpError(e)
        } catch (e: Exception) {
            Error((e))
        }
    }

    /**
     * Returns Error with the first ErrorArray entry of the response body and the HttpException. A
     * missing, unparsable or empty-array body falls back to Error with just the HttpException.
     */
    private fun <T> httpError(e: HttpException): Error<T> {
        val errorBody = e.response()?.errorBody() ?: return Error(e)
        return try {
            val errorArray = Gson().fromJson(errorBody.string(), ErrorArray::class.java)
            Error(errorArray.errors[0], e)
        } catch (jsonException: Exception) {
            Error(e)
        }
    }

}
