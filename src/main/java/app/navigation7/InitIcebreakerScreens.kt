package app.navigation7

// Written for actions.ActivityRunnable (InitIcebreakerActivity's content): the first commit names the
// set-up's destinations (IcebreakerNavItems) and holds no file for their screens.

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ui.ScreenComposables
import app.ui.servicedetail.ActiveState
import app.ui.servicedetail.IdleState
import app.ui.servicedetail.PublicProfileSaveCoroutine
import app.ui.servicedetail.ServiceScreenLambda
import com.Zaltalin.TgApp.R
import icebreaker.profile.BaseViewModel
import icebreaker.profile.ConfigLaterEvent
import icebreaker.profile.IcebreakerBaseViewModel
import icebreaker.profile.IcebreakerProfileEvents
import icebreaker.profile.IcebreakerProfileState
import icebreaker.profile.PreConfigViewModel
import icebreaker.profile.refreshProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.ToolbarConfig

/**
 * The public-profile set-up: what the public profile is, with the choice to set it up now or later
 * ([IcebreakerNavItems.initIcebreakerNav]); the profile's nickname, handles, photo and visibility
 * ([IcebreakerNavItems.initConfigIcebreakerNav]); and the saved profile
 * ([IcebreakerNavItems.initSuccessConfigIcebreaker]). [onClose] ends it.
 */
@Composable
fun InitIcebreakerNavHost(navController: NavHostController, onClose: () -> Unit) {
    NavHost(navController, startDestination = IcebreakerNavItems.initIcebreakerNav.route) {
        composable(IcebreakerNavItems.initIcebreakerNav.route) {
            InitIcebreaker({ navController.navigate(IcebreakerNavItems.initConfigIcebreakerNav.route) }, onClose)
        }
        composable(IcebreakerNavItems.initConfigIcebreakerNav.route) {
            ConfigIcebreaker({ navController.navigate(IcebreakerNavItems.initSuccessConfigIcebreaker.route) }, { navController.popBackStack() })
        }
        composable(IcebreakerNavItems.initSuccessConfigIcebreaker.route) {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text(stringResource(R.string.icebreaker_saved), style = ScreenComposables.titleTextStyle())
                Button(onClick = onClose, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(stringResource(R.string.accept))
                }
            }
        }
    }
}

/**
 * The set-up's first screen. Later tells the backend the member has been through the set-up
 * (PreConfigViewModel.refreshProfile) and closes once it is told.
 */
@Composable
private fun InitIcebreaker(onConfigure: () -> Unit, onClose: () -> Unit) {
    val viewModel = koinViewModel<BaseViewModel>() as PreConfigViewModel
    val scope = rememberCoroutineScope()
    val later by viewModel.configLaterState.collectAsState()
    LaunchedEffect(later) { if ((later as ConfigLaterEvent).configLaterSuccess) onClose() }
    Column(Modifier.fillMaxSize()) {
        ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.icebreaker_init_title), true, onClose, false, null, null, null, null, 0x10))
        Text(stringResource(R.string.icebreaker_init_text), Modifier.padding(16.dp), style = ScreenComposables.bodyTextStyle())
        Button(onClick = onConfigure, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.icebreaker_configure_now))
        }
        TextButton(onClick = { scope.launch { viewModel.refreshProfile() } }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.icebreaker_configure_later))
        }
        if ((later as ConfigLaterEvent).configLaterError) {
            Text(stringResource(R.string.common_response_error), Modifier.padding(16.dp), style = ScreenComposables.bodyTextStyle())
        }
    }
}

/**
 * The profile form over the first-time set-up's IcebreakerBaseViewModel (IcebreakerProfileViewModel), in
 * the set-up's flow: once saved, [onSaved] goes on to the saved profile.
 */
@Composable
private fun ConfigIcebreaker(onSaved: () -> Unit, onBack: () -> Unit) {
    PublicProfileEditor(koinViewModel { parametersOf(true) }, true, { _: Boolean -> onSaved() }, onBack)
}

/**
 * The public profile's editor, the set-up's ([isCompleteFlow]) and the settings' (ConfigSettingsIcebreakerActivity):
 * ServiceScreenLambda's profile form over [viewModel], under a top bar whose back runs [onBack]. A photo picked
 * from the gallery is copied to the cache first, where the uploader reads it (ImageComponents.loadImage);
 * Save uploads it and saves the profile (saveProfileImage). A save is handled by PublicProfileSaveCoroutine:
 * in the set-up's flow [onComplete] is told whether the profile is shown, in the settings the page's sheet
 * opens on the saved profile; the form's second button opens it on the profile as it stands. A refused save
 * shows the view model's error under the form.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PublicProfileEditor(viewModel: IcebreakerBaseViewModel, isCompleteFlow: Boolean, onComplete: ((Boolean) -> Unit)?, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val profileState = viewModel.profileState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val eventsState = viewModel.eventsState.collectAsState() as State<IcebreakerProfileEvents>
    val screenState = remember { mutableStateOf<Any?>(IdleState.INSTANCE) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    LaunchedEffect(eventsState.value) {
        @Suppress("UNCHECKED_CAST")
        launch(block = PublicProfileSaveCoroutine(viewModel, context, isCompleteFlow, onComplete, scope, eventsState, profileState, screenState, sheetState, null) as suspend CoroutineScope.() -> Unit)
    }
    val primary = viewModel.customAppRepository.getPrimaryColor()
    // Save is drawn faded while there is nothing to save.
    val disabled = primary.copy(alpha = 0.4f)
    ModalBottomSheetLayout({ PublicProfileSheet(profileState.value, screenState.value === ActiveState.INSTANCE) }, sheetState = sheetState) {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) {
                ServiceScreenLambda(onBack, viewModel, primary, disabled, profileState, eventsState, scope, screenState, sheetState)()
            }
            val error = eventsState.value.error
            if (error.first == true) {
                Text((error.second as String?) ?: stringResource(R.string.common_response_error), Modifier.padding(16.dp), style = ScreenComposables.bodyTextStyle())
            }
        }
    }
}

/** The public profile as the other members see it; [saved] heads it with the saved message. */
@Composable
private fun PublicProfileSheet(profile: IcebreakerProfileState, saved: Boolean) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (saved) {
            Text(stringResource(R.string.icebreaker_saved), Modifier.padding(bottom = 8.dp), style = ScreenComposables.titleTextStyle())
        }
        Text(profile.nickname, style = ScreenComposables.titleTextStyle())
        for (handle in listOf(profile.instagram, profile.tiktok).filter { it.isNotEmpty() }) {
            Text("@$handle", style = ScreenComposables.bodyTextStyle())
        }
        if (profile.showMyPublicProfile) {
            Text(stringResource(R.string.icebreaker_show_profile), style = ScreenComposables.bodyTextStyle())
        }
    }
}
