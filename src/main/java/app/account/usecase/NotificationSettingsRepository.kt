/*
 * Reports the user's push-notification choice to the server. The member id from loginPreferences
 * is formatted into the URL resource, the flag is sent as ParamsNotificationPush, and any
 * exception becomes an Error. settingsPreferences is exposed but not used here.
 */
package app.account.usecase

import android.content.Context
import app.api.NotificationPushApi
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import app.prefs2.PreferencesStore
import com.zalnerix.common.entities.api.ParamsNotificationPush
import common.result.Error
import common.result.Result
import common.result.Success

class NotificationSettingsRepository(
    private val context: Context,
    private val checkNotificationApi: NotificationPushApi,
    val settingsPreferences: PreferencesStore,
    private val loginPreferences: LoginPrefs
) {

    suspend fun setNotificationsEnabled(enabled: Boolean): Result<Unit> {
        return try {
            val url =
                BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidor) +
                        context.getString(
                            app.R.string.dictionary_notificationPush,
                            loginPreferences.getIdSocio()
                        )

            // Nothing is stored locally and the response is discarded, so Success only means the
            // call completed without throwing.
            checkNotificationApi.sendNotificationPush(
                url,
                ParamsNotificationPush(enabled)
            ).await()

            Success(Unit)

        } catch (e: Exception) {
            Error(e)
        }
    }
}
