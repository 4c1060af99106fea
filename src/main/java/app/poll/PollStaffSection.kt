/*
 * Returns navigation destination content that picks one of three screens by tag: 1 is
 * notifications, 2 is my activity, and any other value is my training. Each branch first writes
 * its section into selectedSection and then resolves the title for that section. It then builds
 * its screen with a newly remembered nav controller.
 */
package app.poll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import app.R
import app.activity.MyActivityScreen
import app.nav.tabs.HomeTab
import app.home2.HomeUiState
import app.notifications.NotificationsScreen
import app.training.MyTrainingScreen
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection

// Navigation destination content; the title comes from the user menu, then the gym menu, then a default string.
fun PollStaffSection(
    selectedSection: MutableState<NavCustomMenuSection>,
    menuData: State<HomeUiState>,
    tag: Int
): @Composable (NavBackStackEntry) -> Unit = {
    when (tag) {
        1 -> {
            // The section must be written before the title lookup, because the lookup compares
            // menu entries against selectedSection.value. The write repeats on every
            // recomposition.
            selectedSection.value = NavCustomMenuSection.NOTIFICATIONS
            // This controller is remembered inside the destination, so it is separate from the
            // host's controller.
            val navController = rememberNavController()
            // userMenu is searched first, so an entry there wins over a gymMenu entry for the same
            // section.
            val menuItemName = menuData.value.data.userMenu.firstOrNull { it.section == selectedSection.value }?.name
                ?: menuData.value.data.gymMenu.firstOrNull { it.section == selectedSection.value }?.name ?: stringResource(
                R.string.strings_notifications
            )
            NotificationsScreen(
                navController,
                HomeTab.NOTIFICATIONS,
                false,
                null,
                menuItemName,
                true
            )
        }
        2 -> {
            selectedSection.value = NavCustomMenuSection.MY_ACTIVITY
            val menuItemName = menuData.value.data.userMenu.firstOrNull { it.section == selectedSection.value }?.name
                ?: menuData.value.data.gymMenu.firstOrNull { it.section == selectedSection.value }?.name ?: stringResource(
                R.string.strings_my_activity
            )
            MyActivityScreen(
                title = menuItemName,
                tab = HomeTab.MY_ACTIVITY,
                navController = rememberNavController()
            )
        }
        else -> {
            // Every tag other than 1 or 2, including 0 or a negative value, lands in this branch.
            selectedSection.value = NavCustomMenuSection.MY_TRAINING
            val menuItemName = menuData.value.data.userMenu.firstOrNull { it.section == selectedSection.value }?.name
                ?: menuData.value.data.gymMenu.firstOrNull { it.section == selectedSection.value }?.name ?: stringResource(
                R.string.strings_my_trainings
            )
            MyTrainingScreen(
                navController = rememberNavController(),
                title = menuItemName,
                tab = HomeTab.MY_TRAINING
            )
        }
    }
}
