/*
 * Sends the notifications choice to the server on the IO dispatcher. The choice is copied into the
 * local preference only on success, so a rejected change is never stored locally.
 */
package app.account

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveEnabledFlag(private val viewModel: NotificationNoticesViewModel) {
    suspend fun save(enabled: Boolean) {
        when (val response = withContext(Dispatchers.IO) {
            viewModel.notificationNoticesSettingsRepository.setNotificationsEnabled(enabled)
        }) {
            is Success -> {
                val preferences = viewModel.notificationNoticesSettingsRepository.settingsPreferences
                // apply() updates the in-memory preference at once and finishes the disk write in
                // the background.
                preferences.prefs.edit().putBoolean(preferences.wantNotificationsKey, enabled).apply()
                // false on the loading event marks the save as finished.
                viewModel.loadingEvent.value = false
            }
            is Error -> {
                // On error the stored preference is left untouched and only a generic retry
                // message is reported.
                viewModel.errorEvent.value = viewModel.context.resources.getString(R.string.errorUnknownRetry)
            }
        }
    }
}
