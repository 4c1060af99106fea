package createworkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import app.workout2.WorkoutEditorViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiWrapperKt

/** The create-workout screen of CreateWorkoutActivity. */
object CreateWorkoutScreens {

    /**
     * Lowered entry point, as CreateWorkoutActions calls it; the callbacks are the activity's,
     * each opening the screen its name says. [onSaveSession] takes a workout id, which a workout
     * still being created does not have, so this screen does not call it.
     */
    @JvmStatic
    fun CreateWorkoutScreen(
        navController: NavHostController,
        onBack: () -> Any?,
        viewModel: WorkoutEditorViewModel,
        onAddOrReplaceExercise: (Any?) -> Any?,
        onAddOrReplaceInSuperSerie: (Any?, Any?) -> Any?,
        onExerciseDetail: (Any?, Any?) -> Any?,
        onSaveSession: (Any?) -> Any?,
        onReorderWorkout: (Any?) -> Any?,
        onReorderSuperSerie: (Any?) -> Any?,
        onCloneLoads: (Any?, Any?) -> Any?,
        onScanMachine: () -> Any?,
        composer: Composer?,
        changed: Int,
        default: Int
    ) {
        val screen: @Composable () -> Unit = {
            CreateWorkoutScreen(
                onBack, viewModel, onAddOrReplaceExercise, onAddOrReplaceInSuperSerie, onExerciseDetail,
                onReorderWorkout, onReorderSuperSerie, onCloneLoads, onScanMachine
            )
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The workout's name and items as the view model's form holds them, with the actions on the
     * whole workout below. Tapping an exercise opens its detail; a super serie offers adding an
     * exercise to it and reordering it; an exercise offers copying the loads of another one.
     */
    @Composable
    fun CreateWorkoutScreen(
        onBack: () -> Any?,
        viewModel: WorkoutEditorViewModel,
        onAddOrReplaceExercise: (Any?) -> Any?,
        onAddOrReplaceInSuperSerie: (Any?, Any?) -> Any?,
        onExerciseDetail: (Any?, Any?) -> Any?,
        onReorderWorkout: (Any?) -> Any?,
        onReorderSuperSerie: (Any?) -> Any?,
        onCloneLoads: (Any?, Any?) -> Any?,
        onScanMachine: () -> Any?
    ) {
        val form by viewModel.formStateFlow.collectAsState()
        // The form is shown as the view model holds it when the screen opens.
        LaunchedEffect(viewModel) { viewModel.pushFormState() }
        val items = form.exercises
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
                Text(form.workoutName)
            }
            LazyColumn(Modifier.weight(1f)) {
                items(items) { item ->
                    when (item) {
                        is WorkoutExerciseItem -> ExerciseRow(item, null, allExercises, onExerciseDetail, onCloneLoads)
                        is WorkoutSuperSerieItem -> Column {
                            Text(item.name.orEmpty(), Modifier.padding(vertical = 8.dp))
                            item.exercises.forEach { ExerciseRow(it, item, allExercises, onExerciseDetail, onCloneLoads) }
                            Row {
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
                    HorizontalDivider()
                }
            }
            Button(onClick = { onAddOrReplaceExercise(null) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.create_workout_add_exercise))
            }
            Row {
                TextButton(onClick = { onReorderWorkout(workoutData(form.workoutName, items)) }, enabled = items.isNotEmpty()) {
                    Text(stringResource(R.string.create_workout_reorder))
                }
                TextButton(onClick = { onScanMachine() }) {
                    Text(stringResource(R.string.create_workout_scan))
                }
            }
        }
    }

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
            Text(exercise.title.orEmpty(), Modifier.weight(1f))
            // The clone-loads screen gets this exercise and every exercise of the workout.
            TextButton(onClick = {
                onCloneLoads(Pair(exercise.toWorkoutBlockDetail(), allExercises.map { it.toWorkoutBlockDetail() }), superSerie)
            }, enabled = allExercises.size > 1) {
                Text(stringResource(R.string.create_workout_copy_loads))
            }
        }
    }

    /** The workout as the reorder screen takes it. */
    private fun workoutData(name: String, items: List<WorkoutItem>) =
        WorkoutUiWrapperKt.toWorkoutData(WorkoutUiData(name = name, isFavorite = false, details = ArrayList(items)))
}
