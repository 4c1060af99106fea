/*
 * Refreshes settings on the IO dispatcher, then reads whether a push notification is pending and
 * passes that flag to the owner's UI state.
 */
package notifications

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingNotificationCheck(private val owner: NotificationHistoryViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            DeviceIdentityUpload(owner).invoke()
        }
        var isNotificationPending = false
        // Missing or unreadable settings leave the pending flag unset
        try {
            // Preferences are read only after the refresh succeeded; any other result keeps the
            // flag false.
            if (result is Success)
                isNotificationPending = owner.settingsRepository
                        .getMemberPreferences().notifications.hasPushNotificationPending
        } catch (e: Exception) {

        }
        // This runs on every path, so the UI state is updated even when the refresh fails.
        owner.updateState(isNotificationPending)
    }
}
