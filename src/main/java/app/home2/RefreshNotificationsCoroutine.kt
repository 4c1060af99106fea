/*
 * Loads the navigation menu and then the push configuration, each on the IO dispatcher in turn,
 * and assigns a new HomeUiState built from both to the view model.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig

/**
 * Coroutine that loads the menu data and push configuration on IO and publishes a new UI state.
 */
class RefreshNotificationsCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        val data = withContext(Dispatchers.IO, LoadNavMenuCoroutine(viewModel, null) as suspend CoroutineScope.() -> HomeNavs)
        val notificationActive =
            withContext(Dispatchers.IO, LoadPushConfigCoroutine(viewModel, null) as suspend CoroutineScope.() -> NotificationPushConfig?)
        // The pending-push flag and the refreshing value are read on the caller's context when the
        // state is built, and the last argument is passed as 0.
        viewModel.uiState.value = HomeUiState(
            viewModel.settingsRepository
                .getMemberPreferences().notifications.hasPushNotificationPending,
            viewModel.refreshing.get(),
            data,
            notificationActive,
            0
        )
    }
}
