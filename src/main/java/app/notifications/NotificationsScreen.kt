package app.notifications

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.nav.tabs.HomeTab
import com.zalnerix.notifications.activity.NotificationHistoryContent
import notifications.NotificationHistoryViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Written for the home shell's notifications page (PollStaffSection's tag 1; no file of the first
 * commit holds it): what NotificationHistoryActivity shows, through the same view model, inside the
 * shell. [title] is the menu entry's name; [navController], [tab], [showBack], [onBack] and
 * [embedded] say where the page sits, which the history's own screen does not need.
 */
@Composable
fun NotificationsScreen(
    navController: NavHostController,
    tab: HomeTab,
    showBack: Boolean,
    onBack: (() -> Unit)?,
    title: String,
    embedded: Boolean
) {
    NotificationHistoryContent(koinViewModel<NotificationHistoryViewModel>())
}
