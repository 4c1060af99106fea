package app.workout.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.workout2.WorkoutFilterViewModel
import com.zalnerix.common.entities.api.workout.tags.TagItem
import kotlinx.coroutines.launch

/**
 * The workout screens' filter pieces. FilterScreen is the filter-by-tags screen of
 * FilterByWorkoutsActivity.
 */
object FilterWorkoutsScreen {

    /**
     * Lowered entry point, as FilterWorkoutsContent calls it: [onBack] closes without filters,
     * [onApply] receives the chosen FiltersSelected.
     */
    @JvmStatic
    fun FilterScreen(
        viewModel: WorkoutFilterViewModel,
        onBack: () -> Any?,
        onApply: (Any?) -> Any?,
        composer: Composer?,
        changed: Int
    ) {
        val screen: @Composable () -> Unit = { FilterScreen(viewModel, onBack, onApply) }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The tag candidates of the view model with the chosen ones ticked; a search reloads the
     * candidates for the typed text, and ticking a tag updates the view model's filters at once.
     */
    @Composable
    @JvmName("FilterScreenContent")
    fun FilterScreen(
        viewModel: WorkoutFilterViewModel,
        onBack: () -> Any?,
        onApply: (Any?) -> Any?
    ) {
        val filterState by viewModel.filterStateFlow.collectAsState()
        val tagsState by viewModel.tagsStateFlow.collectAsState()
        val scope = rememberCoroutineScope()
        var query by remember { mutableStateOf("") }
        val candidates: List<TagItem> = filterState.tags?.toList().orEmpty()
        val chosen = tagsState.availableTags.values.toList()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack() }) { Text("←") }
                Text(stringResource(R.string.filter_workouts_title))
            }
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    scope.launch { viewModel.loadFilters(it) }
                },
                label = { Text(stringResource(R.string.filter_workouts_search)) },
                modifier = Modifier.fillMaxWidth()
            )
            LazyColumn(Modifier.weight(1f)) {
                items(candidates) { tag ->
                    val isChosen = chosen.any { it.id == tag.id }
                    val toggle = {
                        viewModel.updateSelectedTags(if (isChosen) chosen.filterNot { it.id == tag.id } else chosen + tag)
                    }
                    Row(Modifier.fillMaxWidth().clickable(onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = isChosen, onCheckedChange = { toggle() })
                        Text(tag.tag)
                    }
                }
            }
            Button(onClick = { onApply(viewModel.filterConfig.filterSelected) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.filter_workouts_apply))
            }
        }
    }
}
