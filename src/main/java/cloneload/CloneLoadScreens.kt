package cloneload

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/**
 * The clone-loads picker of CloneLoadExercisesActivity: the other exercises of the workout, one of
 * which gives its series loads to [exercise].
 */
object CloneLoadScreens {

    /**
     * Lowered entry point, as CloneLoadExercisesContent calls it: [exercises] are the workout's
     * exercises; tapping one passes it to [onExerciseSelected], back calls [onBack].
     */
    @JvmStatic
    fun CloneLoadExercisesScreen(
        navController: NavHostController,
        exercise: WorkoutExerciseItem,
        exercises: List<*>,
        onExerciseSelected: (Any?) -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val screen: @Composable () -> Unit = {
            CloneLoadExercisesScreen(exercise, exercises.filterIsInstance<WorkoutExerciseItem>(), onExerciseSelected, onBack)
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The exercise being edited is left out, since it cannot copy its own loads. */
    @Composable
    fun CloneLoadExercisesScreen(
        exercise: WorkoutExerciseItem,
        exercises: List<WorkoutExerciseItem>,
        onExerciseSelected: (Any?) -> Unit,
        onBack: () -> Unit
    ) {
        Column(Modifier.fillMaxSize()) {
            TextButton(onClick = onBack) { Text("←") }
            Text(stringResource(R.string.clone_loads_title), Modifier.padding(horizontal = 16.dp))
            Text(exercise.title.orEmpty(), Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxWidth()) {
                items(exercises.filterNot { it.order == exercise.order && it.idExercise == exercise.idExercise }) { item ->
                    Column(Modifier.fillMaxWidth().clickable { onExerciseSelected(item) }.padding(16.dp)) {
                        Text(item.title.orEmpty())
                        Text("× ${item.series.size}")
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
