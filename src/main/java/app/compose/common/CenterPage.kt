package app.compose.common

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.centerselect.CenterSelectionViewModel
import app.centerselect.ExternalAppsLoader
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import org.koin.androidx.compose.koinViewModel

/**
 * Written for the home shell's centre tab (HomeScreenContent's page 1 calls it; no file of the
 * first commit holds it): the centre's sections from CenterSelectionViewModel, loaded when the page
 * opens (ExternalAppsLoader: the custom app's centre sections and the settings' partner app), the
 * main ones first, each a card with its title. [viewModel] defaults to the one Koin gives the page;
 * [modifier] and [title] to none.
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
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), elevation = 2.dp) {
                    Text(section.cardTitle ?: section.sectionType.name, Modifier.padding(16.dp))
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
