package app.navigation7

// Written for actions.ActivityRunnable (InitIcebreakerActivity's content): the first commit names the
// set-up's destinations (IcebreakerNavItems) and holds no file for their screens.

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ui.ScreenComposables
import app.ui.screens3.ScreenLambda
import com.Zaltalin.TgApp.R
import icebreaker.profile.BaseViewModel
import icebreaker.profile.ConfigLaterEvent
import icebreaker.profile.IcebreakerBaseViewModel
import icebreaker.profile.IcebreakerProfileEvents
import icebreaker.profile.PreConfigViewModel
import icebreaker.profile.refreshProfile
import icebreaker.profile.saveProfileImage
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.ImageSource
import ui.ToolbarConfig
import java.io.File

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
 * The profile form over the first-time set-up's IcebreakerBaseViewModel (IcebreakerProfileViewModel).
 * A photo picked from the gallery is copied to the cache first, where the uploader reads it, and
 * handed to the view model as ScreenLambda's case 4 does; Save uploads it and saves the profile
 * (saveProfileImage). A refused save shows the server's message.
 */
@Composable
private fun ConfigIcebreaker(onSaved: () -> Unit, onBack: () -> Unit) {
    val viewModel = koinViewModel<IcebreakerBaseViewModel> { parametersOf(true) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val profile by viewModel.profileState.collectAsState()
    val eventsState by viewModel.eventsState.collectAsState()
    val events = eventsState as IcebreakerProfileEvents
    LaunchedEffect(events.success) { if (events.success) onSaved() }
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { picked: Uri? ->
        val copy = picked?.let { ScreenComposables.copyUriToTempFile(context, it) }
        if (copy != null) ScreenLambda(4, viewModel).handleUri(ImageSource.ChoosePhotoGalleryAction, Uri.fromFile(File(copy)))
    }
    Column(Modifier.fillMaxSize()) {
        ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.icebreaker_init_title), true, onBack, false, null, null, null, null, 0x10))
        OutlinedTextField(profile.nickname, { viewModel.updateProfileState(it, null, null, null) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.icebreaker_nickname)) })
        OutlinedTextField(profile.instagram, { viewModel.updateProfileState(null, it, null, null) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.icebreaker_instagram)) })
        OutlinedTextField(profile.tiktok, { viewModel.updateProfileState(null, null, it, null) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.icebreaker_tiktok)) })
        TextButton(onClick = { gallery.launch("image/*") }, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(if (profile.urlPhoto is Uri) R.string.icebreaker_photo_chosen else R.string.icebreaker_choose_photo))
        }
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.icebreaker_show_profile), Modifier.weight(1f))
            Switch(profile.showMyPublicProfile, { viewModel.updateProfileState(null, null, null, it) })
        }
        val error = events.error
        if (error.first == true) {
            Text((error.second as String?) ?: stringResource(R.string.common_response_error), Modifier.padding(horizontal = 16.dp), style = ScreenComposables.bodyTextStyle())
        }
        Button(onClick = { scope.launch { viewModel.saveProfileImage() } }, enabled = events.activeSaveChanges, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.save))
        }
    }
}
