package app.ui.screens3

// Written for app/ui/screens3/ScreenLambda (cases 3, 7, 11, 14, 19 and the last one): the first
// commit names these screens through obfuscated calls and holds no file for them.

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.R
import app.navigation7.ConfigSettingsNavItems
import app.navigation7.PublicProfileEditor
import app.ui.ScreenComposables
import app.workout.program.ZenvoDexWeekContent
import app.workout2.AssignProgramState
import app.workout2.WorkoutBaseViewModel
import app.workout2.ZenvoDexViewModel
import auth.LoadStartupDestination
import auth.LopdViewModel
import auth.TermsAndConditionsEvent
import auth.TermsAndConditionsState
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import kotlinx.coroutines.launch
import navigation.LoginDestination
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.ToolbarConfig

private const val USER_INVITED_CORPORATE_ROUTE = "userInvitedCorporate"
private const val PROGRAM_ROUTE = "program"

/**
 * ConfigSettingsIcebreakerActivity's screen: the public profile's editor
 * ([ConfigSettingsNavItems.configSettingsIcebreakerNav]) over the settings' IcebreakerBaseViewModel
 * (ConfigLaterViewModel, loading the member's profile); back runs [onBack].
 */
@Composable
fun IcebreakerSettingsScreen(navController: NavHostController, onBack: () -> Any?) {
    NavHost(navController, startDestination = ConfigSettingsNavItems.configSettingsIcebreakerNav.route) {
        composable(ConfigSettingsNavItems.configSettingsIcebreakerNav.route) {
            PublicProfileEditor(koinViewModel { parametersOf(false) }, false, null) { onBack() }
        }
    }
}

/**
 * TermsConditionsFragment's screen, over the terms' view model (LopdViewModel): the consents the member
 * still has to give (the terms and privacy policy, the notifications, the biometric data) as switches, and
 * the accept button, enabled once the terms are on. Accepting sends them (LoadStartupDestination) and reports
 * where the member goes next ([LoginDestination.CONFIG_2FA], [LoginDestination.INDUCTION] or
 * [LoginDestination.HOME]) to [onAction]; a refused consent shows the error under the button.
 */
@Composable
fun TermsConditionsScreen(onBack: () -> Any?, onAction: (LoginDestination) -> Any?, modifier: Modifier = Modifier) {
    val viewModel = koinViewModel<LopdViewModel>()
    val state by viewModel.stateFlow.collectAsState()
    val event by viewModel.eventFlow.collectAsState()
    val terms = state as TermsAndConditionsState
    Column(modifier.fillMaxSize()) {
        ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.terms_conditions_title), true, { onBack() }, false, null, null, null, null, 0x10))
        if (terms.isVisibleLOPD) {
            ConsentRow(stringResource(R.string.terms_and_conditions_prefix) + " " + stringResource(R.string.terms_and_conditions_link_text), terms.isLOPDActive, viewModel::checkLOPDActive)
        }
        if (terms.isVisibleNotifications) {
            ConsentRow(stringResource(R.string.permissions_request_notification_message), terms.isNotificationActive, viewModel::checkNotificationActive)
        }
        if (terms.isVisibleBiometry) {
            ConsentRow(stringResource(R.string.biometry_conditions_prefix) + " " + stringResource(R.string.biometry_conditions_link_text), terms.isBiometricActive, viewModel::checkBiometricActive)
        }
        Button(
            onClick = {
                val step = LoadStartupDestination(viewModel) { onAction(LoginDestination.valueOf(it.name)) }
                viewModel.viewModelScope.launch { with(step) { invoke() } }
            },
            enabled = terms.enableSaveButton,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(stringResource(R.string.accept))
        }
        if ((event as TermsAndConditionsEvent).errorLOPD) {
            Text(stringResource(R.string.terms_consent_error), Modifier.padding(horizontal = 16.dp), style = ScreenComposables.bodyTextStyle())
        }
    }
}

/** One consent of the terms screens (also the sign-up's): its text beside the switch; a tap on the row gives or withdraws it. */
@Composable
internal fun ConsentRow(text: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text, Modifier.weight(1f), style = ScreenComposables.bodyTextStyle())
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** UserInvitedCorporateFragment's screen: says the membership comes from a company invitation. */
@Composable
fun UserInvitedCorporateScreen(navController: NavHostController, onBack: () -> Any?) {
    NavHost(navController, startDestination = USER_INVITED_CORPORATE_ROUTE) {
        composable(USER_INVITED_CORPORATE_ROUTE) {
            Column(Modifier.fillMaxSize()) {
                ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.user_invited_corporate_title), true, { onBack() }, false, null, null, null, null, 0x10))
                Text(stringResource(R.string.user_invited_corporate_text), Modifier.padding(16.dp), style = ScreenComposables.bodyTextStyle())
            }
        }
    }
}

/**
 * ProgramsActivity's screen for the program [programId]: a top bar with back ([onBack]) and close
 * ([onClose]), the program that its view model (ZenvoDexViewModel, from Koin as AssignedProgramScreen
 * gets it) loads, with its name, description and workouts week by week (ZenvoDexWeekContent), and a
 * button that starts the program's session ([onStart]). A failed load shows the error text.
 */
@Composable
fun ProgramScreen(navController: NavHostController, onBack: () -> Unit, onClose: () -> Unit, onStart: () -> Unit, programId: String) {
    val viewModel = koinViewModel<WorkoutBaseViewModel>(parameters = { parametersOf(programId, false) }) as ZenvoDexViewModel
    LaunchedEffect(programId) { viewModel.loadInitialData() }
    val uiState by viewModel.uiState.collectAsState()
    val state = uiState as AssignProgramState
    // ProgramLoad hands the loaded program out as the second half of successAssignedProgram.
    val program = state.successAssignedProgram.second as? ZenvoDex ?: state.program
    NavHost(navController, startDestination = PROGRAM_ROUTE) {
        composable(PROGRAM_ROUTE) {
            Column(Modifier.fillMaxSize()) {
                ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.programs), true, onBack, true, onClose, null, null, null, 0))
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    if (state.isLoading) {
                        CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
                    } else if (state.showError) {
                        Text(stringResource(R.string.common_response_error), Modifier.padding(16.dp), style = ScreenComposables.bodyTextStyle())
                    }
                    if (program != null) {
                        Text(program.name, Modifier.padding(16.dp), style = ScreenComposables.titleTextStyle())
                        program.description?.let { Text(it, Modifier.padding(horizontal = 16.dp), style = ScreenComposables.bodyTextStyle()) }
                        val timeZone = viewModel.settingsRepository.getTimeZoneData()
                        for (week in program.items) {
                            // No item, day or week tap is handed to this screen.
                            ZenvoDexWeekContent(Modifier.padding(16.dp, 8.dp), week, timeZone, stringResource(R.string.program_week), {}, {}, {}, currentComposer, 6, 0)
                        }
                    }
                }
                Button(onClick = onStart, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.program_start))
                }
            }
        }
    }
}

/** The title line of a self-assigned list item: its name, with a star when it is a favourite. */
@Composable
fun SelfAssignedItemTitle(name: String, isFavorite: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(name, style = ScreenComposables.titleTextStyle(), fontWeight = FontWeight.Bold, maxLines = 2)
        if (isFavorite) {
            Image(painterResource(R.drawable.ic_star_fill), null, Modifier.size(16.dp))
        }
    }
}

/** One labelled value: [title] above [value], followed by [unit] when it is not empty. */
@Composable
fun TitledValueCard(modifier: Modifier, value: String, title: String, unit: String) {
    Column(modifier) {
        Text(title, style = ScreenComposables.bodyTextStyle())
        Text(if (unit.isEmpty()) value else "$value $unit", style = ScreenComposables.titleTextStyle())
    }
}
