/*
 * Builds two Compose screens that narrow a list by the member's choice and report it through a
 * callback. The exercise bank collects its view model's state, keeps only the ExerciseBankItem
 * entries, and calls search on each keystroke or category switch. In replace mode a tap reports
 * one exercise at once; in add mode taps toggle a local selection that the add button sends. The
 * tag filter reads its candidates from one flow and the chosen tags from another, and pushes each
 * toggle straight to updateSelectedTags. Apply then hands filterSelected on. The invoke and
 * FilterScreen entry points let callers that hold a Composer run these composables.
 */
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
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import app.ui.ExerciseConstants
import app.workout2.AddOrReplaceExerciseState
import app.workout2.ExercisesBankViewModel
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.workout2.WorkoutFilterViewModel
import com.zalnerix.common.entities.api.workout.tags.TagItem
import kotlinx.coroutines.launch

/**
 * The workout screens' filter pieces. FilterScreen is the filter-by-tags screen of
 * FilterByWorkoutsActivity; invoke is the exercise bank of AddOrReplaceWorkoutExercisesActivity.
 */
object FilterWorkoutsScreen {

    /**
     * Lowered entry point of the exercise bank, as AddOrReplaceWorkoutContent calls it:
     * [workoutType] is the category of the exercise being replaced, null when adding.
     */
    @JvmStatic
    operator fun invoke(
        navController: NavHostController,
        onBack: () -> Unit,
        workoutType: ExerciseConstants?,
        onExercisesChosen: (Any?) -> Unit,
        composer: Composer?,
        changed: Int,
        default: Int
    ) {
        // The view model is keyed by a category code. For example, workoutType CARDIO passes
        // CARDIO.code, while null (adding) passes STRENGTH.code.
        val screen: @Composable () -> Unit = {
            ExerciseBankScreen(
                koinViewModel<ExercisesBankViewModel>(parameters = { parametersOf(workoutType?.code ?: ExerciseConstants.STRENGTH.code) }),
                onBack,
                workoutType,
                onExercisesChosen
            )
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The bank's exercises of one category, searched by name. Replacing (a [workoutType] given)
     * keeps that category and chooses one exercise at once; adding allows any category and several
     * exercises, chosen with the add button. The choice goes to [onExercisesChosen] as a list.
     */
    @Composable
    fun ExerciseBankScreen(
        viewModel: ExercisesBankViewModel,
        onBack: () -> Unit,
        workoutType: ExerciseConstants?,
        onExercisesChosen: (Any?) -> Unit
    ) {
        val state by viewModel.stateFlow.collectAsState()
        // The state must be an AddOrReplaceExerciseState; any other value makes this cast throw.
        val bankState = state as AddOrReplaceExerciseState
        var query by remember { mutableStateOf("") }
        // mode is seeded once from the view model, then kept in step with viewModel.mode by the
        // category buttons. It decides which category button is disabled.
        var mode by remember { mutableStateOf(viewModel.mode) }
        // The add-mode selection lives only in this composition: it survives recomposition but not
        // leaving the screen. Entries are matched by id, not by equality.
        val chosen = remember { mutableStateListOf<ExerciseBankItem>() }
        // Entries of other types in exerciseList are never shown.
        val exercises = bankState.exerciseList.filterIsInstance<ExerciseBankItem>()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("←") }
            }
            // Each keystroke calls search with the whole text, so the results follow the field
            // without a submit step.
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    viewModel.search(it)
                },
                label = { Text(stringResource(R.string.exercise_bank_search)) },
                modifier = Modifier.fillMaxWidth()
            )
            // Category switching is offered only when adding; replacing stays in the replaced
            // exercise's category.
            if (workoutType == null) {
                Row {
                    // viewModel.mode is set before search(query) is called with the text already
                    // typed. The button of the current category is disabled.
                    ExerciseConstants.values().forEach { category ->
                        TextButton(onClick = {
                            mode = category.code
                            viewModel.mode = category.code
                            viewModel.search(query)
                        }, enabled = mode != category.code) {
                            Text(stringResource(categoryName(category)))
                        }
                    }
                }
            }
            // The empty message shows on an error, or once loading has ended with nothing to list.
            // While loading with no items, it stays hidden.
            if (bankState.errorNotData || (!bankState.loading && exercises.isEmpty())) {
                Text(stringResource(R.string.exercise_bank_empty), Modifier.padding(vertical = 16.dp))
            }
            LazyColumn(Modifier.weight(1f)) {
                items(exercises) { exercise ->
                    val isChosen = chosen.any { it.id == exercise.id }
                    // In replace mode a tap reports a one-element list at once and ignores the
                    // selection. In add mode it toggles membership: every entry with that id is
                    // removed, or the exercise is added.
                    val choose = {
                        if (workoutType != null) {
                            onExercisesChosen(listOf(exercise))
                        } else if (isChosen) {
                            chosen.removeAll { it.id == exercise.id }
                        } else {
                            chosen.add(exercise)
                        }
                    }
                    // The row click and the checkbox both call the same choose, so either one
                    // toggles once.
                    Row(Modifier.fillMaxWidth().clickable { choose() }, verticalAlignment = Alignment.CenterVertically) {
                        if (workoutType == null) {
                            Checkbox(checked = isChosen, onCheckedChange = { choose() })
                        }
                        Text(exercise.title, Modifier.padding(vertical = 12.dp))
                    }
                }
            }
            if (workoutType == null) {
                // Disabled while nothing is chosen, so this button never reports an empty list.
                // toList hands over a snapshot, not the live state list.
                Button(onClick = { onExercisesChosen(chosen.toList()) }, enabled = chosen.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.exercise_bank_add))
                }
            }
        }
    }

    /**
     * The when is exhaustive, so a new ExerciseConstants entry needs a label branch here.
     */
    private fun categoryName(category: ExerciseConstants): Int = when (category) {
        ExerciseConstants.STRENGTH -> R.string.exercise_category_strength
        ExerciseConstants.CARDIO -> R.string.exercise_category_cardio
        ExerciseConstants.MOVILITY -> R.string.exercise_category_mobility
        ExerciseConstants.SWIMMING -> R.string.exercise_category_swimming
    }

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
        // Delegates to the composable overload below, which is named FilterScreenContent on the
        // JVM.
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
        // The scope is needed because loadFilters is a suspend call started from a text callback.
        val scope = rememberCoroutineScope()
        var query by remember { mutableStateOf("") }
        // Candidates come from the filter state's tags, empty when tags is null. The ticked tags
        // come from the other flow's availableTags values.
        val candidates: List<TagItem> = filterState.tags?.toList().orEmpty()
        val chosen = tagsState.availableTags.values.toList()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack() }) { Text("←") }
                Text(stringResource(R.string.filter_workouts_title))
            }
            // Each keystroke launches a new loadFilters in the composition's scope. Earlier
            // launches are not cancelled by later ones, only when the screen leaves composition.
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
                    // The new selection is built from the current chosen list: a tag with a
                    // matching id is removed, otherwise it is appended. With chosen [a, b],
                    // tapping b gives [a] and tapping c gives [a, b, c].
                    val toggle = {
                        viewModel.updateSelectedTags(if (isChosen) chosen.filterNot { it.id == tag.id } else chosen + tag)
                    }
                    Row(Modifier.fillMaxWidth().clickable(onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = isChosen, onCheckedChange = { toggle() })
                        Text(tag.tag)
                    }
                }
            }
            // filterSelected is read when the button is tapped, not when the screen is composed.
            Button(onClick = { onApply(viewModel.filterConfig.filterSelected) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.filter_workouts_apply))
            }
        }
    }
}
