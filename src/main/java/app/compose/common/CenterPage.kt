package app.compose.common

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.actions.OpenActions
import app.centerselect.CenterSelectionViewModel
import app.centerselect.ExternalAppsLoader
import app.centerselect.externalAppLambda
import app.centerselect.resultCallbackLambda
import app.external.ExternalAppLambda
import app.home2.HomeViewModel
import app.jallabex.ActionDispatcher
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import profile.CentersViewModel

/**
 * Written for the home shell's centre tab (HomeScreenContent's page 1 calls it; no file of the
 * first commit holds it): the centre's sections from CenterSelectionViewModel, loaded when the page
 * opens (ExternalAppsLoader: the custom app's centre sections and the settings' partner app), the
 * main ones first, each a card with its title. A tapped card goes through ActionDispatcher's case 0
 * (the diet to CentersViewModel.openDiet, any other section to [onSection]). [viewModel] defaults to
 * the one Koin gives the page; [modifier] and [title] to none; [onSection] to opening the section's
 * area ([openSection]).
 */
@Suppress("UNCHECKED_CAST")
fun CenterPage(
    modifier: Modifier?,
    viewModel: CenterSelectionViewModel?,
    title: String?,
    onSection: ((CenterTabSection) -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int
) {
    val content: @Composable () -> Unit = {
        val model = viewModel ?: koinViewModel<CenterSelectionViewModel>()
        val context = LocalContext.current
        // The home shell's view model, the one HomeActivity holds.
        val home = koinViewModel<HomeViewModel>(viewModelStoreOwner = context as ComponentActivity)
        val centers = koinViewModel<CentersViewModel>()
        val scope = rememberCoroutineScope()
        val onTap = ActionDispatcher(centers, 0, onSection ?: { section: CenterTabSection -> openSection(section, context, home, scope) })
        LaunchedEffect(model) { ExternalAppsLoader(model).load() }
        val state = model.state.collectAsState().value
        val sections = (state.mainCenterSections as List<CenterTabSection>) + (state.secondaryCenterSections as List<CenterTabSection>)
        LazyColumn((modifier ?: Modifier).fillMaxSize()) {
            if (title != null) {
                item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6) }
            }
            if (state.loading) {
                item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            }
            items(sections) { section ->
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable { onTap(section) }, elevation = 2.dp) {
                    Text(section.cardTitle ?: section.sectionType.name, Modifier.padding(16.dp))
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Opens a tapped section's area through ActionDispatcher's case 17 with the OpenActions of the same
 * name; a section that links a page opens it in the app's web view. The partner app (LOYALTY and the
 * settings' EXTERNAL_APP) opens through its link from the backend (ExternalAppLambda), and an
 * integration section through the centre's setting of that integration (resultCallbackLambda), whose
 * error message is shown when the centre has none.
 */
private fun openSection(section: CenterTabSection, context: Context, home: HomeViewModel, scope: CoroutineScope) {
    val open = ActionDispatcher(context, 17, home)
    when (section.sectionType) {
        CenterTabCustomizationType.ACTIVITIES -> open(OpenActions.OpenBookings())
        CenterTabCustomizationType.TRAINING -> open(OpenActions.OpenTraining)
        CenterTabCustomizationType.VIRTUALS -> open(OpenActions.OpenDalvoTix)
        CenterTabCustomizationType.NOTIFICATIONS -> open(OpenActions.OpenNotifications)
        CenterTabCustomizationType.REWARDS -> open(OpenActions.OpenRewards)
        CenterTabCustomizationType.QUESTIONNAIRES -> open(OpenActions.OpenGlobalChallenges)
        CenterTabCustomizationType.SERVICES -> open(OpenActions.OpenMinifiedServices)
        CenterTabCustomizationType.LOYALTY, CenterTabCustomizationType.EXTERNAL_APP -> scope.launch {
            externalAppLambda({ app, message -> ExternalAppLambda(context, 0).invoke(app, message) }, home, "loyalty")
        }
        CenterTabCustomizationType.LESMILLES_INTEGRATION -> scope.launch {
            resultCallbackLambda({ (found, value) ->
                if (found) open(OpenActions.OpenWebView(value)) else Toast.makeText(context, value, Toast.LENGTH_LONG).show()
            }, home, section.sectionType.name)
        }
        else -> open(section.targetUrl?.let { OpenActions.OpenWebView(it) } ?: OpenActions.NotAvailable)
    }
}
