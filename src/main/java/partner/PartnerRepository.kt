package partner

import android.content.Context
import app.api.AuthApi
import app.helper.ApiHelper
import app.media.baseUrl
import com.zalnerix.common.entities.api.acciona.AccionaValidateCode
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * Written for app/di/modules2/ViewModelFactories (kind 0) and the partner sign-up view models
 * (app.auth CheckEmailViewModel, VerifyCodeViewModel, SignUpViewModel): the first commit names it
 * (also as app.acciona.data.AccionaRepository) and holds no file for it. It keeps what the partner
 * (corporate) sign-up screens talk to.
 */
class PartnerRepository(
    val context: Context,
    val authApi: AuthApi,
    val apiHelper: ApiHelper,
) {

    /**
     * The HTTP status of the check with the centre [email] belongs to (only with 200); SignUpFlowJob
     * tells 200, 429 and the other statuses apart. A call that gets no answer is an Error.
     */
    suspend fun checkEmail(email: String): Result<Pair<Int, CenterRegisterInfo?>> {
        return try {
            val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.corporate_check_email_url, email)
            val response = authApi.checkEmail(url).await()
            Success(Pair(response.code(), if (response.isSuccessful) response.body() else null))
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Checks the [code] sent to [email] at the centre of [publicToken]; a valid one gives the key
     * the sign-up is sent with, a wrong one (or a failed call) an Error.
     */
    suspend fun verifyCode(code: Int, publicToken: String, email: String): Result<String?> {
        return try {
            val url = context.baseUrl(R.string.baseUrl) + context.getString(R.string.corporate_validate_code_url, publicToken)
            val response = authApi.validateCode(url, AccionaValidateCode(email, code)).await()
            val key = response.temporalCodeKey
            if (response.isValid && key != null) Success(key) else Error(response, Throwable())
        } catch (e: Exception) {
            Error(e)
        }
    }
}
