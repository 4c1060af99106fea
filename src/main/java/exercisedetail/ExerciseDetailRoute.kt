package exercisedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import app.workout.navigation.ExerciseRestDialog
import app.R
import app.workout2.WorkoutExerciseViewModel

/**
 * Lowered entry point of the exercise detail of DetailExerciseEditableActivity, as
 * DetailExerciseContent calls it: [onCloneSeries] opens the series cloning for a series,
 * [onResult] closes the screen with the exercise (or null when nothing is returned). The rest
 * row opens ExerciseRestDialog over [navController], no first-commit line holding that graph.
 */
fun ExerciseDetailRoute(
    navController: NavHostController,
    isCreateAction: Boolean,
    isActionEvent: Boolean,
    isEditable: Boolean,
    viewModel: WorkoutExerciseViewModel,
    onCloneSeries: (Any?) -> Unit,
    onResult: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int
) {
    val screen: @Composable () -> Unit = {
        // The exercise, with its rest dialog as a dialog destination over it.
        NavHost(navController, startDestination = EXERCISE_ROUTE) {
            composable(EXERCISE_ROUTE) {
                ExerciseDetailScreen(isEditable, viewModel, onCloneSeries, onResult) {
                    navController.navigate(REST_TIME_ROUTE)
                }
            }
            dialog(REST_TIME_ROUTE) { entry ->
                val restDialog = ExerciseRestDialog(
                    onSave = { seconds ->
                        viewModel.setRestTime(seconds)
                        navController.popBackStack()
                    },
                    editable = viewModel,
                    isActive = isCreateAction,
                    isEditable = isEditable,
                    isEnabled = isActionEvent,
                    onDismiss = { navController.popBackStack() },
                    navigator = navController
                )
                restDialog(entry, currentComposer, 0)
            }
        }
    }
    // A composable lambda is a (Composer, Int) function once compiled; this is how lowered code
    // calls it.
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
}

private const val EXERCISE_ROUTE = "exercise"
private const val REST_TIME_ROUTE = "restTime"

/**
 * The exercise with its rest time and series as the view model shows it. When editing is allowed
 * the rest time opens its dialog, a series opens its cloning and Done returns the exercise; back
 * returns nothing.
 */
@Composable
fun ExerciseDetailScreen(
    isEditable: Boolean,
    viewModel: WorkoutExerciseViewModel,
    onCloneSeries: (Any?) -> Unit,
    onResult: (Any?) -> Unit,
    onRestTime: () -> Unit
) {
    val state by viewModel.uiState.collectAsState()
    val exercise = state.exercise ?: viewModel.currentExercise
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onResult(null) }) { Text("←") }
            Text(exercise.title.orEmpty())
        }
        if (state.loading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        exercise.muscleGroup?.let { Text(it, Modifier.padding(vertical = 4.dp)) }
        exercise.description?.let { Text(it, Modifier.padding(vertical = 4.dp)) }
        Text(
            stringResource(R.string.exercise_rest_time, exercise.restTime),
            Modifier.fillMaxWidth().clickable(enabled = isEditable) { onRestTime() }.padding(vertical = 8.dp)
        )
        LazyColumn(Modifier.weight(1f)) {
            items(exercise.series) { series ->
                Column(
                    Modifier.fillMaxWidth()
                        .clickable(enabled = isEditable) { onCloneSeries(series) }
                        .padding(vertical = 12.dp)
                ) {
                    Text(stringResource(R.string.serie_number, series.numberSerie))
                    Text(listOfNotNull(series.volumenValue, series.intensityValue, series.effortValue).joinToString(" · "))
                }
                HorizontalDivider()
            }
        }
        if (isEditable) {
            Button(onClick = { onResult(viewModel.currentExercise) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.exercise_detail_done))
            }
        }
    }
}
