package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.actions.OpenActions
import app.jallabex.ActionDispatcher
import app.workout2.MyTrainingViewModel
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import lifecycle.OnLifecycleEvent
import org.koin.androidx.compose.koinViewModel
import workout.mytraining.ui.MyTrainingScreenHandler

/**
 * Written for app.workout.exercise.MyTrainingContent: the first commit names it and holds no file
 * for it.
 */
object ScreenFunctions {

    /**
     * MyTrainingActivity's screen in lowered form (changed, default mask, modifier first): the
     * [title] under a back button that runs [onClose], a search field and the member's own workouts
     * and programs, which MyTrainingViewModel (through MyTrainingScreenHandler, the screen's callback)
     * loads on each resume.
     */
    @JvmStatic
    fun myWorkoutsScreen(
        changed: Int,
        default: Int,
        modifier: Modifier?,
        composer: Composer,
        navController: NavHostController,
        title: String,
        onClose: (() -> Any?)?
    ) {
        val screen: @Composable () -> Unit = { MyWorkoutsScreen(modifier ?: Modifier, title, onClose) }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun MyWorkoutsScreen(modifier: Modifier, title: String, onClose: (() -> Any?)?) {
        val viewModel = koinViewModel<MyTrainingViewModel>()
        // The handler's modes: 0 the search text, any other a lifecycle event (created: the filters
        // reset; each resume: the list reloads).
        val onSearch = remember(viewModel) { MyTrainingScreenHandler(viewModel, 0) }
        val onLifecycle = remember(viewModel) { MyTrainingScreenHandler(viewModel, 2) }
        OnLifecycleEvent { onLifecycle(it) }
        val state by viewModel.screenState.collectAsState()
        var search by remember { mutableStateOf("") }
        Column(modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onClose?.invoke() }) { Text("←") }
                Text(title, style = MaterialTheme.typography.titleLarge)
            }
            OutlinedTextField(
                value = search,
                onValueChange = { search = it; onSearch(it) },
                label = { Text(stringResource(R.string.my_trainings_search)) },
                modifier = Modifier.fillMaxWidth()
            )
            @Suppress("UNCHECKED_CAST")
            val trainings = state.myTraining as List<MyTrainingModelUI>
            when {
                state.loading -> CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
                trainings.isEmpty() -> Text(stringResource(R.string.my_trainings_empty), Modifier.padding(top = 24.dp))
                else -> LazyColumn(Modifier.fillMaxWidth()) {
                    items(trainings) { training -> MyTrainingRow(training) }
                }
            }
        }
    }

    /**
     * One workout or program: its name, its kind and the day it was made. A tap opens it through the
     * app's opener (ActionDispatcher case 17): a program in ProgramsActivity, a workout in SeeWorkoutActivity.
     */
    @Composable
    private fun MyTrainingRow(training: MyTrainingModelUI) {
        val open = ActionDispatcher(LocalContext.current, 17, null)
        val action = if (training.typeTraining == MyTrainingType.PROGRAM) OpenActions.OpenWorkoutPlan(training.id) else OpenActions.OpenWorkout(training.id)
        Column(Modifier.fillMaxWidth().clickable { open(action) }.padding(vertical = 8.dp)) {
            Text(training.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
            val kind = if (training.typeTraining == MyTrainingType.PROGRAM) R.string.TT_program else R.string.TT_workout
            Text(listOf(stringResource(kind), training.dateLabel).filter { it.isNotEmpty() }.joinToString(" · "))
        }
    }
}
