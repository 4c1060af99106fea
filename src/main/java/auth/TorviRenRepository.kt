package auth

import android.content.Context
import api.torviren.Authentication2faApi
import app.media.BindingAdapters
import app.prefs2.TokenListPrefs
import com.zalnerix.common.entities.api.authentication2fa.AuthCodeRequest
import com.zalnerix.common.entities.api.authentication2fa.GenerateTOTPResponse
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * Two-factor (TOTP) calls of the logged-in member: the authenticator setup (QR and manual code)
 * and the check of a code from the authenticator app.
 */
class TorviRenRepository(
    private val context: Context,
    val tokenListPreferences: TokenListPrefs,
    private val authentication2faApi: Authentication2faApi,
) {

    /** Generates the member's TOTP secret; failures come back as Error instead of throwing. */
    suspend fun getAccount(): Result<GenerateTOTPResponse> {
        return try {
            val url = BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidor) +
                context.getString(app.R.string.auth_2fa_generate_totp)
            Success(authentication2faApi.generateTotp(url).await())
        } catch (e: Exception) {
            Error(e)
        }
    }

    /** Checks a code from the member's authenticator app; a rejected code comes back as Error. */
    suspend fun verifyCode(code: String): Result<Unit> {
        return try {
            val url = BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidor) +
                context.getString(app.R.string.auth_2fa_verify_code)
            authentication2faApi.verifyAuthCode(url, AuthCodeRequest(code)).await()
            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
