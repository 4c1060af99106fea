package app.home2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.nav.tabs.HomeTab
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written for the home shell (HomeContent calls it; no file of the first commit holds it): the tab
 * bar of the centre's primary menu items (HomeUiState.data.navsPrimary) and, behind a menu entry
 * shown when there are any, its secondary items (navsSecundary) in the drawer sheet. Choosing an
 * item records its section in [navSection] and moves [HomeActivity.navController] to that section's
 * destination; the screens of the sections belong to the other areas, so the destinations are
 * empty here. [sheetContent] and [sheetState] are the outer sheet, passed on for those screens.
 */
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
    val select = { tab: HomeTab ->
        navSection.value = tab.section
        activity.navController.navigate(tab.section.name) { launchSingleTop = true }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                for (tab in navs.navsSecundary as List<HomeTab>) {
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            select(tab)
                            scope.launch { drawerState.hide() }
                        }.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(painterResource(tab.section.resourceIcon), null)
                        Text(tab.name, Modifier.padding(start = 16.dp))
                    }
                }
            }
        },
        sheetState = drawerState
    ) {
        Scaffold(
            backgroundColor = backgroundColor,
            bottomBar = {
                BottomNavigation(backgroundColor = MaterialTheme.colors.surface) {
                    for (tab in navs.navsPrimary as List<HomeTab>) {
                        BottomNavigationItem(
                            selected = navSection.value == tab.section,
                            onClick = { select(tab) },
                            icon = { Icon(painterResource(tab.section.resourceIcon), null) },
                            label = { Text(tab.name) },
                            selectedContentColor = activity.primaryColorState.value,
                            unselectedContentColor = Color.Gray
                        )
                    }
                    if (navs.navsSecundary.isNotEmpty()) {
                        BottomNavigationItem(
                            selected = false,
                            onClick = { scope.launch { drawerState.show() } },
                            icon = { Icon(Icons.Filled.Menu, null) },
                            unselectedContentColor = Color.Gray
                        )
                    }
                }
            }
        ) { padding ->
            NavHost(activity.navController, NavCustomMenuSection.HOME.name, Modifier.padding(padding)) {
                for (section in NavCustomMenuSection.entries) {
                    composable(section.name) { Box(Modifier.fillMaxSize()) }
                }
            }
        }
    }
}
