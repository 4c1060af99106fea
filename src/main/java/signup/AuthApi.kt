package signup

import android.content.Context
import api.register.RegisterApi
import app.media.baseUrl
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.SignUpResponse
import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import com.zalnerix.login.R
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException

/**
 * The sign-up calls: whether an email can register at a centre, the centres open to registration,
 * the sign-up itself and the e-mail that verifies the member's address. Server errors come back as Error carrying the ErrorData of the response
 * body when it has one.
 */
class AuthApi(private val context: Context, private val registerApi: RegisterApi) {

    /**
     * Checks [username] (the email) against the centre whose public token is [deviceID]; any
     * status other than 200 is an Error with the body's ErrorData (5303: the email is in use).
     */
    suspend fun requestLogin(username: String, deviceID: String): Result<Unit> {
        return try {
            val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.signup_validate_email_url, username, deviceID)
            val response = registerApi.postRaw(url).await()
            if (response.code() == 200) {
                Success(Unit)
            } else {
                Error(errorData(response.errorBody()?.string()), Throwable())
            }
        } catch (e: HttpException) {
            Error(errorData(e.response()?.errorBody()?.string()), e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Registers the member [data] at the centre whose public token is [publicToken] (the terms
     * screen's SignUpFlow); a refused sign-up is an Error with the body's ErrorData.
     */
    suspend fun register(data: RegisterData, publicToken: String): Result<SignUpResponse> {
        return try {
            val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.signup_url, publicToken)
            Success(registerApi.signUp(url, data).await())
        } catch (e: HttpException) {
            Error(errorData(e.response()?.errorBody()?.string()), e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Sends the logged-in member the e-mail that verifies his address again (the e-mail verification
     * screen's resend, CheckSettingsResult); a failed call is an Error.
     */
    suspend fun getPendingResult(): Result<Unit> {
        return try {
            val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.signup_verification_email_url)
            val response = registerApi.postRaw(url).await()
            if (response.code() == 200) Success(Unit) else Error(errorData(response.errorBody()?.string()), Throwable())
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun getCentersToRegister(): Result<CentersToRegister> {
        return try {
            val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.signup_centers_url)
            Success(registerApi.fetchCenters(url, emptyMap()).await())
        } catch (e: Exception) {
            Error(e)
        }
    }

    // The body is an ErrorArray {"errors":[...]}; its first error is the one reported. An unreadable
    // body gives null, which the callers treat as a server error.
    private fun errorData(body: String?): ErrorData? =
        try {
            Gson().fromJson(body, ErrorArray::class.java).errors[0]
        } catch (e: Exception) {
            null
        }
}
