/*
 * Draws two Compose screens: a booked workout's exercises and super-series with their actions, and
 * a form that names a workout template and marks it as a favourite. Each public entry wraps its
 * private composable in a lambda and invokes it with the given Composer through the (Composer,
 * Int) cast. The booking screen reads the workout view model's toolbarState and hands each user
 * action to one of the caller's callbacks, except saving a copy, which goes to the view model. The
 * template form writes each edit straight into the template view model's workoutTemplate and
 * detects a finished save by watching uiState change.
 */
package app.util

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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import app.workout3.TemplateViewModel
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Written for app.workout.exercise.BookingWorkoutLambda and SaveWorkoutSessionContent: the first
 * commit names it and holds no file for it. Screens in lowered form (composer, changed last).
 */
object ListUtils {

    /**
     * BookingWorkoutActivity's screen: the booked workout's items as the view model publishes them
     * in its toolbar state; every action goes to the callback the activity gives for it.
     */
    @JvmStatic
    fun BookingWorkoutScreen(
        viewModel: WorkoutViewModel,
        navController: NavHostController,
        onBack: () -> Any?,
        onScanMachine: () -> Any?,
        onAddOrReplaceExercise: (Any?) -> Any?,
        onAddOrReplaceInSuperSerie: (Any?, Any?) -> Any?,
        onExerciseDetail: (Any?, Any?) -> Any?,
        onReorderWorkout: (Any?) -> Any?,
        onReorderSuperSerie: (Any?) -> Any?,
        onCloneLoads: (Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int
    ) {
        // The lambda captures the view model and the eight callbacks, so invoking it with the
        // caller's composer draws the whole screen in one call.
        val screen: @Composable () -> Unit = {
            BookingWorkoutContent(
                viewModel, onBack, onScanMachine, onAddOrReplaceExercise, onAddOrReplaceInSuperSerie,
                onExerciseDetail, onReorderWorkout, onReorderSuperSerie, onCloneLoads
            )
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun BookingWorkoutContent(
        viewModel: WorkoutViewModel,
        onBack: () -> Any?,
        onScanMachine: () -> Any?,
        onAddOrReplaceExercise: (Any?) -> Any?,
        onAddOrReplaceInSuperSerie: (Any?, Any?) -> Any?,
        onExerciseDetail: (Any?, Any?) -> Any?,
        onReorderWorkout: (Any?) -> Any?,
        onReorderSuperSerie: (Any?) -> Any?,
        onCloneLoads: (Any?, Any?) -> Any?
    ) {
        // Any new toolbar state recomposes the screen: the loading flag, the name, the items and
        // the saved flag all come from it.
        val state by viewModel.toolbarState.collectAsState()
        // Keyed on the view model, so loadWorkout runs once when the screen enters composition and
        // runs again only if another view model instance is passed in. Recompositions do not
        // repeat it.
        LaunchedEffect(viewModel) { viewModel.loadWorkout() }
        // While the state holds no items, the view model's own workoutItems are shown instead, so
        // the list has content before the first load publishes.
        @Suppress("UNCHECKED_CAST")
        val items = (state.workoutItems as List<WorkoutItem>).ifEmpty { viewModel.workoutItems }
        // Flattens the workout into its exercises. A top-level exercise counts once, a
        // super-series adds each of its exercises, and any other item, such as a block, adds none.
        // For [exercise A, super-series {B, C}, block] this gives [A, B, C].
        val allExercises = items.flatMap { item ->
            when (item) {
                is WorkoutExerciseItem -> listOf(item)
                is WorkoutSuperSerieItem -> item.exercises
                else -> emptyList()
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onBack() }) { Text("←") }
                // Falls back to the screen state's name when the toolbar state carries an empty
                // one.
                Text(state.basicDataWorkout.name.ifEmpty { viewModel.screenState.name })
            }
            // The spinner sits above the list, and the list stays drawn while loading.
            if (state.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
            // Weight 1 lets the list take the height left over after the header and the buttons
            // below it, so those buttons stay on screen however long the list grows.
            LazyColumn(Modifier.weight(1f)) {
                items(items) { item ->
                    when (item) {
                        is WorkoutExerciseItem -> ExerciseRow(item, null, allExercises, onExerciseDetail, onCloneLoads)
                        is WorkoutSuperSerieItem -> Column {
                            // A super-series shows its name, then its exercises, each passed this
                            // super-series as its parent, then its own add and reorder actions.
                            Text(item.name.orEmpty(), Modifier.padding(vertical = 8.dp))
                            item.exercises.forEach { ExerciseRow(it, item, allExercises, onExerciseDetail, onCloneLoads) }
                            Row {
                                // This add passes the super-series and null, while the bottom add
                                // button passes only null, so the two adds reach different
                                // callbacks with different arguments.
                                TextButton(onClick = { onAddOrReplaceInSuperSerie(item, null) }) {
                                    Text(stringResource(R.string.create_workout_add_exercise))
                                }
                                TextButton(onClick = { onReorderSuperSerie(item) }) {
                                    Text(stringResource(R.string.create_workout_reorder))
                                }
                            }
                        }
                        is WorkoutBlockItem -> Text(item.title ?: item.name.orEmpty(), Modifier.padding(vertical = 8.dp))
                        else -> Text(item.name.orEmpty())
                    }
                    // A divider follows every item, whatever its kind.
                    HorizontalDivider()
                }
            }
            Button(onClick = { onAddOrReplaceExercise(null) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.create_workout_add_exercise))
            }
            Row {
                // The workout data is built at click time, so the reorder screen gets the items as
                // they stand at that moment. With no items the button is disabled.
                TextButton(onClick = { onReorderWorkout(viewModel.buildWorkoutData()) }, enabled = items.isNotEmpty()) {
                    Text(stringResource(R.string.create_workout_reorder))
                }
                TextButton(onClick = { onScanMachine() }) {
                    Text(stringResource(R.string.create_workout_scan))
                }
            }
            // Keeps the workout as followed as one of the member's own (no rating asked here).
            TextButton(onClick = { viewModel.saveWorkoutCopy(null) }, enabled = items.isNotEmpty() && !state.loading) {
                // Disabled when the list is empty and while a load is running.
                Text(stringResource(R.string.booking_workout_save_copy))
            }
            // The saved copy is shown through the state's isWorkoutValidate.
            if (state.isWorkoutValidate) {
                Text(stringResource(R.string.booking_workout_saved))
            }
        }
    }

    /**
     * One exercise line. Tapping the row opens the detail with the exercise and its parent
     * super-series, which is null for a top-level exercise. Copy loads needs at least one other
     * exercise: the list passed on includes this exercise itself, so with allExercises holding
     * only it (size 1) the button is disabled.
     */
    @Composable
    private fun ExerciseRow(
        exercise: WorkoutExerciseItem,
        superSerie: WorkoutSuperSerieItem?,
        allExercises: List<WorkoutExerciseItem>,
        onExerciseDetail: (Any?, Any?) -> Any?,
        onCloneLoads: (Any?, Any?) -> Any?
    ) {
        Row(
            Modifier.fillMaxWidth().clickable { onExerciseDetail(exercise, superSerie) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 pushes the copy-loads button to the end of the row.
            Text(exercise.title.orEmpty(), Modifier.weight(1f))
            // The clone-loads screen gets this exercise and every exercise of the workout.
            TextButton(onClick = {
                onCloneLoads(Pair(exercise.toWorkoutBlockDetail(), allExercises.map { it.toWorkoutBlockDetail() }), superSerie)
            }, enabled = allExercises.size > 1) {
                Text(stringResource(R.string.create_workout_copy_loads))
            }
        }
    }

    /**
     * SaveWorkoutSessionActivity's screen: the template's name and favourite flag, edited in place on
     * the view model's template; save runs the view model's load (which sends the template). [onClose]
     * leaves without a result; once a save was started and the view model's state has moved on,
     * leaving reports it through [onSaved].
     */
    @JvmStatic
    fun ListContent(
        viewModel: TemplateViewModel,
        navController: NavHostController,
        onClose: () -> Any?,
        onSaved: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        // Same wrapping as the booking screen, capturing the template view model and the two exit
        // callbacks.
        val screen: @Composable () -> Unit = { SaveTemplateContent(viewModel, onClose, onSaved) }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun SaveTemplateContent(viewModel: TemplateViewModel, onClose: () -> Any?, onSaved: () -> Any?) {
        // The state is only used to notice that it changed, so its type is read as Any?.
        @Suppress("UNCHECKED_CAST")
        val uiState by (viewModel.uiState as StateFlow<Any?>).collectAsState()
        // Seeded once from the template. Each later edit updates both this local state and the
        // template, so the field shows what the view model will send.
        var name by remember { mutableStateOf(viewModel.workoutTemplate.name) }
        var favorite by remember { mutableStateOf(viewModel.workoutTemplate.isFavorite) }
        // The state the view model held when save was pressed; null while no save was started.
        var stateAtSave by remember { mutableStateOf<Any?>(null) }
        // Kept apart from stateAtSave because the state at save time may itself be null, which
        // stateAtSave alone could not tell apart from no save at all.
        var saveStarted by remember { mutableStateOf(false) }
        // Compares by reference. After save is pressed with state S0, any newly published object
        // S1 makes saved true, even if its content equals S0's. While S0 is still published, saved
        // stays false and close calls onClose.
        val saved = saveStarted && uiState !== stateAtSave
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Close reports onSaved once saved holds, and onClose otherwise.
                TextButton(onClick = { if (saved) onSaved() else onClose() }) { Text(stringResource(R.string.close)) }
            }
            OutlinedTextField(
                value = name,
                onValueChange = {
                    name = it
                    viewModel.workoutTemplate.name = it
                },
                label = { Text(stringResource(R.string.name)) },
                modifier = Modifier.fillMaxWidth()
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Like the name, the checkbox writes through to the template at once, not on save.
                Checkbox(checked = favorite, onCheckedChange = {
                    favorite = it
                    viewModel.workoutTemplate.isFavorite = it
                })
                Text(stringResource(R.string.save_template_favorite))
            }
            // Takes the snapshot before calling load, so the comparison starts from the state the
            // save began in. Pressing again takes a new snapshot, so saved turns false until the
            // next state arrives. A blank name disables the button.
            Button(onClick = {
                stateAtSave = uiState
                saveStarted = true
                viewModel.load()
            }, enabled = name.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.save))
            }
        }
    }
}
