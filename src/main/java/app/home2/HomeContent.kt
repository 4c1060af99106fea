/*
 * Builds the home screen inside ScreenTheme as a modal bottom sheet, whose body comes from a
 * swappable composable state, wrapped around HomeScaffold. It writes the nav controller and the
 * primary color state back onto the activity and opens the notification history for a pending
 * push. It also ties a ColorChangeReceiver to the composition and lifecycle through
 * ThemeReceiverEffect.
 */
package app.home2

import android.content.Intent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import kotlinx.coroutines.launch
import lifecycle.OnLifecycleEvent
import app.ui.ScreenTheme

@Composable
fun HomeContent(activity: HomeActivity) {
    ScreenTheme {
        HomeScreen(activity)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreen(activity: HomeActivity) {
    val uiState = activity.viewModel.uiState.collectAsState()
    activity.navController = rememberNavController()
    val primaryColor = activity.viewModel.settingsRepository.customAppRepository.getPrimaryColor()
    // The remember keeps the color read on first composition, so later values from
    // getPrimaryColor() do not replace the stored state.
    activity.primaryColorState = remember { mutableStateOf(primaryColor) }
    val backgroundColor = colorResource(2131100361)
    val receiver = ColorChangeReceiver(activity)
    val navSection = remember { mutableStateOf(NavCustomMenuSection.HOME) }
    // Holds the composable the sheet shows; null means no content, and it is reset to null after
    // the sheet hides.
    val sheetContent = remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    val scope = rememberCoroutineScope()
    val drawerState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { value ->
            if (value == ModalBottomSheetValue.Hidden) {
                // Only a change to Hidden clears the content, 200 ms later through clearValue, and
                // the lambda returns true, so no sheet state change is ever refused.
                scope.launch { clearValue(sheetContent) }
            }
            true
        },
        skipHalfExpanded = true
    )
    ModalBottomSheetLayout(
        sheetContent = { BottomSheetContent(sheetContent) },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
    ) {
        // drawerState is a second, separate sheet state that only HomeScaffold receives; this
        // layout is driven by sheetState.
        HomeScaffold(activity, uiState, navSection, drawerState, scope, backgroundColor, sheetContent, sheetState)
    }

    // Opens the notification history when a push is pending
    val notificationPush = uiState.value.notificationActive
    // This check runs during composition, so clearNotificationPush() is called right after
    // starting the activity, to keep the same push from launching it again on the next
    // recomposition.
    if (notificationPush != null) {
        val intent = Intent(activity, NotificationHistoryActivity::class.java)
        intent.putExtra("idPush", notificationPush.idPush)
        intent.putExtra("message", notificationPush.message)
        activity.startActivity(intent)
        activity.viewModel.clearNotificationPush()
    }

    val context = LocalContext.current
    DisposableEffect(Unit) {
        ThemeReceiverEffect.createDisposable(context, receiver)
    }
    OnLifecycleEvent { event ->
        ThemeReceiverEffect.onLifecycleEvent(context, receiver, event)
    }
}
