/*
 * Adds one composable destination to a navigation graph: invoke registers the list route, and
 * WorkoutList draws it. The list follows the view model's UI state, starts loading when it is
 * first composed, and shows the assigned workouts and then the member's own, with a spinner while
 * loading. Leaving, filtering and opening a workout go out through the constructor's lambdas.
 */
package content

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.R
import app.workout.navigation.SelfAssignedWorkoutRoutes
import app.workout2.SelfAssignedViewModel

/**
 * Written for app.workout.navigation.WorkoutExerciseMapper: the first commit names it and holds no
 * file for it. The self-assigned workouts graph: its list destination shows the workouts and the
 * member's own workouts the view model loads; a tap hands the workout id to [onActionSuccess]
 * (ActionHandler 25 opens it), [openFilterBy] opens the filter, [closeActivity] leaves.
 */
internal class WorkoutListNavContent(
    private val closeActivity: () -> Any?,
    private val openFilterBy: () -> Any?,
    private val viewModel: SelfAssignedViewModel,
    private val context: Context,
    private val navController: NavHostController,
    private val onActionSuccess: (Any?) -> Any?,
    private val changed: Int
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // A navigate call to this route string lands here; the destination declares no arguments.
        builder.composable(SelfAssignedWorkoutRoutes.selfAssignedWorkoutListRoute.route) { WorkoutList() }
    }

    @Composable
    private fun WorkoutList() {
        // Each new state emitted by the flow recomposes the whole list.
        val state by viewModel.uiStateFlow.collectAsState()
        // Keyed on the view model, the effect runs when the destination first composes and not on
        // recompositions; it hands its coroutine scope to loadAssignedData. Coming back to the
        // destination composes it anew and loads again.
        LaunchedEffect(viewModel) { viewModel.loadAssignedData(this) }
        // Plain concatenation keeps both lists' order and removes nothing, so a workout found in
        // both lists shows up twice.
        val workouts = state.data.workouts + state.data.myWorkouts
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { closeActivity() }) { Text("←") }
                Text(stringResource(R.string.filter_workouts_title), Modifier.weight(1f).clickable { openFilterBy() })
            }
            // The spinner sits above the list rather than replacing it, so rows already loaded
            // stay visible while loading.
            if (state.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
            LazyColumn(Modifier.weight(1f)) {
                // Each row sends only its workout's id outward; what a tap opens is decided by
                // onActionSuccess.
                items(workouts) { workout ->
                    Text(
                        workout.name,
                        Modifier.fillMaxWidth().clickable { onActionSuccess(workout.id) }.padding(vertical = 12.dp)
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
