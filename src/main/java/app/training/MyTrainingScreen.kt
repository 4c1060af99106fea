package app.training

import analytics.AnalyticsTracker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.actions.OpenActions
import app.jallabex.ActionDispatcher
import app.nav.tabs.HomeTab
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import common.result.Success
import org.koin.compose.koinInject
import repository.WorkoutRepository

/**
 * Written for the home shell's my-training page (PollStaffSection's other tags; no file of the
 * first commit holds it): the member's workouts and programs, their own first, loaded through the
 * workout repository and the programs' (AnalyticsTracker) when the page opens, under [title]. A
 * tapped row opens its workout or program through the app's opener (ActionDispatcher case 17).
 */
@Composable
fun MyTrainingScreen(navController: NavHostController, title: String, tab: HomeTab) {
    val repository = koinInject<WorkoutRepository>()
    val data = remember { mutableStateOf<SelfAssignedListData?>(null) }
    val programsRepository = koinInject<AnalyticsTracker>()
    LaunchedEffect(repository) {
        val result = repository.getSelfAssignedWorkouts()
        val programs = programsRepository.getSelfAssignedPrograms()
        if (result is Success) data.value = result.data.apply {
            if (programs is Success) { myPrograms.addAll(programs.data.myPrograms); this.programs.addAll(programs.data.programs) }
        }
    }
    val list = data.value
    val rows = if (list == null) emptyList() else
        (list.myWorkouts + list.workouts).map { it.name to OpenActions.OpenWorkout(it.id) } +
            (list.myPrograms + list.programs).map { it.name to OpenActions.OpenWorkoutPlan(it.id) }
    val open = ActionDispatcher(LocalContext.current, 17, null)
    LazyColumn(Modifier.fillMaxSize()) {
        item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6) }
        items(rows) { (name, action) ->
            Text(name, Modifier.fillMaxWidth().clickable { open(action) }.padding(horizontal = 16.dp, vertical = 8.dp))
        }
    }
}
