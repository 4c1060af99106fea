package app.account.usecase

import android.content.Context
import android.os.Build
import app.api.RegisterTokenApi
import com.zalnerix.common.entities.api.RegisterTokenData
import app.prefs2.RegisterTokenPrefs
import app.prefs2.VersionPrefs
import result.Result
import retrofit2.HttpException
import utils.getStringPrefix

class RegisterPushToken(
    private val context: Context,
    private val registerTokenApi: RegisterTokenApi,
    private val registerFirebasePreference: RegisterTokenPrefs,
    private val versionPreferences: VersionPrefs
) {

    /**
     * Never throws. Any failure, including a non-200 reply, comes back as Result.ResultError, so
     * callers branch on the result instead of catching.
     */
    suspend fun registerToken(token: String): Result {
        return try {
            val apiUrl = (context.getStringPrefix(2131953848) + context.getString(2131951990))
            val idGimnasio = context.getString(2131952129)
            val versionName = versionPreferences.prefs.getString(versionPreferences.versionNameKey, "") ?: ""

            val body = RegisterTokenData(
                token = token,
                app = "android $versionName (${Build.VERSION.SDK_INT})",
                gymnasiumId = if (!idGimnasio.isBlank()) idGimnasio.toInt() else null
            )

            val response = registerTokenApi.registerToken(apiUrl, body).await()
            // Only exactly 200 counts as success; other 2xx codes such as 204 are reported as
            // errors.
            if (response.code() == 200) {
                Result.ResultSuccess(Unit)
            } else {
                Result.ResultError(Throwable())
            }
        } catch (e: HttpException) {
            Result.ResultError(e)
        } catch (e: Exception) {
            Result.ResultError(e)
        }
    }
}
