package app.home2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine that loads the menu data and push configuration on IO and publishes a new UI state.
 */
class RefreshNotificationsCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // The two loads run one after the other, not in parallel.
        val data = withContext(Dispatchers.IO, LoadNavMenuCoroutine(viewModel))
        val notificationActive =
            withContext(Dispatchers.IO, LoadPushConfigCoroutine(viewModel))
        // The chat flag comes from refreshing, so SyncPushPendingCoroutine must run first for it
        // to be current.
        viewModel.uiState.value = HomeUiState(
            hasNotification = viewModel.settingsRepository
                .getMemberPreferences().notifications.hasPushNotificationPending,
            hasChatMessage = viewModel.refreshing.get(),
            data = data,
            notificationActive = notificationActive
        )
    }
}
