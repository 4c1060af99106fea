/*
 * Registers a push token with a server and returns the outcome as a Result. The device is
 * described as "android <version name> (<SDK level>)", using the version name stored in
 * VersionPrefs. An empty stored name gives a string such as "android  (33)".
 */
package app.account.usecase

import android.content.Context
import android.os.Build
import app.api.RegisterTokenApi
import com.zalnerix.common.entities.api.RegisterTokenData
import app.prefs2.RegisterTokenPrefs
import app.prefs2.VersionPrefs
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException

class RegisterPushToken(
    private val context: Context,
    private val registerTokenApi: RegisterTokenApi,
    private val registerFirebasePreference: RegisterTokenPrefs,
    private val versionPreferences: VersionPrefs
) {

    /**
     * Never throws. Any failure, including a non-200 reply, comes back as an Error result, so
     * callers branch on the result instead of catching.
     */
    suspend fun registerToken(token: String): Result<Unit> {
        return try {
            val apiUrl = (context.getString(2131953848) + context.getString(2131951990))
            val idGimnasio = context.getString(2131952129)
            val versionName = versionPreferences.prefs.getString(versionPreferences.versionNameKey, "") ?: ""

            val body = RegisterTokenData(
                token = token,
                os = "android $versionName (${Build.VERSION.SDK_INT})",
                idTgCustom = if (!idGimnasio.isBlank()) idGimnasio.toInt() else null
            )

            val response = registerTokenApi.registerToken(apiUrl, body).await()
            if (response.code() == 200) {
                Success(Unit)
            } else {
                Error(Throwable())
            }
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
