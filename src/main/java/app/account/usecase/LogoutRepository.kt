/*
 * Ends a session on the server and wipes local state. logout builds the URL from the TGLocal
 * server id and sends the stored access token, the selected center id and the device token. It
 * awaits the call, reports Success or an Error that wraps any exception, and clears no data
 * itself. clearAllPreferences, called directly or through clear, empties eleven preference stores
 * held by preferencesUtils, whether or not logout succeeded.
 */
package app.account.usecase

import android.content.Context
import app.api.LogoutApi
import app.media.BindingAdapters
import app.preferences.PreferencesUtils
import app.chat2.ChatAuthRepository
import app.prefs2.LoginPrefs
import app.prefs2.RegisterTokenPrefs
import app.prefs2.SelectedCenterPrefs
import com.zalnerix.common.entities.api.LogoutParams
import common.result.Error
import common.result.Result
import common.result.Success

class LogoutRepository(
    val context: Context,
    private val logoutApi: LogoutApi,
    private val loginPreferences: LoginPrefs,
    private val centerPreferences: SelectedCenterPrefs,
    private val preferencesUtils: PreferencesUtils,
    private val deviceTokenPreference: RegisterTokenPrefs,
    val chatAuthRepository: ChatAuthRepository,
) {

    suspend fun logout(): Result<Unit> {
        return try {
            val url =
                BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidorTGLocal) +
                        context.resources.getString(app.R.string.dictionary_urlLogout)

            // The device token is read under lastDateKey, and a missing value is sent as an empty
            // string.
            val params = LogoutParams(
                accessToken = loginPreferences.getAccessToken(),
                idCentro = centerPreferences.getCenterId(),
                token = deviceTokenPreference.prefs.getString(
                    deviceTokenPreference.lastDateKey,
                    ""
                ) ?: ""
            )

            // The response body is ignored; only whether await throws decides the result.
            logoutApi.logout(url, params).await()

            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }

    }

    /** What a new session starts from (the sign-up's SignUpFlow): no preference of an earlier one. */
    fun clear() = clearAllPreferences()

    /**
     * Each store is cleared with apply(), so the stores read as empty at once while the writes
     * reach disk asynchronously after the method returns.
     */
    fun clearAllPreferences() {
        preferencesUtils.loginPreferences.prefs.edit().clear().apply()
        preferencesUtils.userPreferences.prefs.edit().clear().apply()
        preferencesUtils.settingsPreferences.prefs.edit().clear().apply()
        preferencesUtils.accountsPreferences.prefs.edit().clear().apply()
        preferencesUtils.centerPreferences.prefs.edit().clear().apply()
        preferencesUtils.deviceTokenPreferences.prefs.edit().clear().apply()
        preferencesUtils.notificationPreferences.prefs.edit().clear().apply()
        preferencesUtils.chatPreferences.prefs.edit().clear().apply()
        preferencesUtils.tokenListPreferences.prefs.edit().clear().apply()
        preferencesUtils.profilePreferences.prefs.edit().clear().apply()
        preferencesUtils.workoutPreferences.prefs.edit().clear().apply()
    }
}
