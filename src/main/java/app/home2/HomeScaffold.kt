package app.home2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.media.BindingAdapters
import app.nav.tabs.TabCenterNavigation
import app.nav.tabs.TabChatNavigation
import app.nav.tabs.TabDiaryNavigation
import app.nav.tabs.TabMarketplaceNavigation
import app.nav.tabs.TabMyActivityNavigation
import app.nav.tabs.TabMyTrainingNavigation
import app.nav.tabs.TabNotificationsNavigation
import app.nav.tabs.TabProfileNavigation
import app.nav.tabs.TabQrNavigation
import app.poll.PollStaffSection
import app.ui2.ScreenLambda
import assistantactions.ActivityLambda
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written for the home shell (HomeContent calls it; no file of the first commit holds it): the
 * scaffold that joins the first commit's section code. The tab bar holds the centre's primary menu
 * items (HomeNavs.menuTabs), each tinted with [HomeActivity.colorCustom] while selected and chosen
 * through MenuItemClickAction; when the centre has secondary items a menu entry
 * (MenuSectionLabelContent's icon and label) opens them in the drawer sheet (MenuListItemContent's
 * rows, MenuItemClickAction). The pages are those of the first commit's home graph
 * (WorkoutScreenLambda, out of the build): the diary (ScreenLambda), the centre and the shop
 * (HomeScreenContent), the chat list (BranchedComposeLambda's chat section, out of the build, on
 * BindingAdapters.chatScreen; a tapped conversation opens through ActivityLambda 22), the profile
 * and the QR tabs (CustomMenuSectionLambda), the notifications, my activity and my training
 * (PollStaffSection). [sheetContent] and [sheetState] are the outer sheet, passed on for those
 * screens.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScaffold(
    activity: HomeActivity,
    uiState: State<HomeUiState>,
    navSection: MutableState<NavCustomMenuSection>,
    drawerState: ModalBottomSheetState,
    scope: CoroutineScope,
    backgroundColor: Color,
    sheetContent: MutableState<(@Composable () -> Unit)?>,
    sheetState: ModalBottomSheetState,
) {
    val navs = uiState.value.data
    // The custom colour is the centre's primary colour the shell keeps.
    activity.colorCustom = activity.primaryColorState
    val selected = navSection as MutableState<NavCustomMenuSection?>
    ModalBottomSheetLayout(
        sheetContent = {
            LazyColumn {
                items(navs.sectionTabs.size) { index ->
                    MenuListItemContent(navs.sectionTabs, uiState, scope, activity, selected, drawerState, 0)
                        .invoke(this, index, currentComposer, 0)
                }
            }
        },
        sheetState = drawerState
    ) {
        Scaffold(
            backgroundColor = backgroundColor,
            bottomBar = {
                BottomNavigation(backgroundColor = MaterialTheme.colors.surface) {
                    for (tab in navs.menuTabs) {
                        val isSelected = navSection.value == tab.section
                        BottomNavigationItem(
                            selected = isSelected,
                            onClick = MenuItemClickAction(drawerState, scope, tab, activity, selected, uiState),
                            icon = {
                                Icon(
                                    painterResource(tab.section.resourceIcon), null,
                                    tint = if (isSelected) activity.colorCustom.value else colorResource(2131099759)
                                )
                            },
                            label = { Text(tab.name) },
                            selectedContentColor = activity.colorCustom.value,
                            unselectedContentColor = colorResource(2131099759)
                        )
                    }
                    if (navs.sectionTabs.isNotEmpty()) {
                        BottomNavigationItem(
                            selected = false,
                            onClick = { scope.launch { drawerState.show() } },
                            icon = { MenuSectionLabelContent(activity, uiState, selected, 0).invoke(currentComposer, 0) },
                            label = { MenuSectionLabelContent(activity, uiState, selected, 1).invoke(currentComposer, 0) }
                        )
                    }
                }
            }
        ) { padding ->
            val screenState = navSection as MutableState<Any?>
            NavHost(activity.navController, TabDiaryNavigation.INSTANCE.route, Modifier.padding(padding)) {
                composable(TabDiaryNavigation.INSTANCE.route) { ScreenLambda().invoke(it, currentComposer, 0) }
                composable(TabCenterNavigation.INSTANCE.route) { HomeScreenContent(screenState, 1).invoke(it, currentComposer, 0) }
                composable(TabChatNavigation.INSTANCE.route) {
                    navSection.value = NavCustomMenuSection.CHAT
                    // The chat title: the tab's name in the centre's menu, else the app's.
                    val title = navs.menuTabs.firstOrNull { it.section == NavCustomMenuSection.CHAT }?.name
                        ?: navs.sectionTabs.firstOrNull { it.section == NavCustomMenuSection.CHAT }?.name
                        ?: stringResource(2131953136)
                    BindingAdapters.chatScreen(0, 12, null, currentComposer, null, title, ActivityLambda(22, activity))
                }
                composable(TabMarketplaceNavigation.INSTANCE.route) { HomeScreenContent(screenState, 2).invoke(it, currentComposer, 0) }
                composable(TabProfileNavigation.INSTANCE.route) { CustomMenuSectionLambda(activity, navSection, 0).invoke(it, currentComposer, 0) }
                composable(TabQrNavigation.INSTANCE.route) { CustomMenuSectionLambda(activity, navSection, 1).invoke(it, currentComposer, 0) }
                composable(TabNotificationsNavigation.INSTANCE.route) { PollStaffSection(navSection, uiState, 1)(it) }
                composable(TabMyActivityNavigation.INSTANCE.route) { PollStaffSection(navSection, uiState, 2)(it) }
                composable(TabMyTrainingNavigation.INSTANCE.route) { PollStaffSection(navSection, uiState, 3)(it) }
            }
        }
    }
}
