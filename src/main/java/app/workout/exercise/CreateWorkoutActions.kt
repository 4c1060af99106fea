/*
 * Serves as both the two-argument callbacks and the composable content of CreateWorkoutActivity,
 * with the id choosing the role. An instance with an id other than 0 through 3 wraps an id 3
 * instance in ThemeWrapper. Id 3 remembers a navigation controller and draws the create workout
 * screen, handing it new instances of this class with ids 0 to 2 together with
 * CreateWorkoutNavigation and CreateWorkoutSetup callbacks. Ids 0 to 2 record the picked super
 * serie on the activity, ids 0 and 2 also record the exercise, and each then starts one of the
 * activity's launchers.
 */
package app.workout.exercise

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import android.content.Intent
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import createworkout.CreateWorkoutScreens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

// Two-argument callbacks and screen content of CreateWorkoutActivity; the id selects which one this instance is.
class CreateWorkoutActions(
    val activity: CreateWorkoutActivity,
    val id: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun content(composer: Composer, changed: Int) {
        when (id) {
            3 -> {
                // Nothing changed and the composer may skip: keep the previous output.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The navigation controller is remembered by composable code, run here through its
                // (composer, changed) form.
                lateinit var navController: NavHostController
                val rememberNav: @Composable () -> Unit = { navController = rememberNavController() }
                @Suppress("UNCHECKED_CAST")
                (rememberNav as (Composer?, Int) -> Unit).invoke(composer, 0)
                // CreateWorkoutSetup id 1 finishes the activity, and the id 2 instance passed last
                // opens the QR scanner.
                val onBack = CreateWorkoutSetup(activity, 1)
                // Arguments are positional, so their order decides which control triggers which
                // action. All callbacks are created anew on each recomposition.
                CreateWorkoutScreens.CreateWorkoutScreen(
                    navController,
                    onBack,
                    activity.viewModel,
                    CreateWorkoutNavigation(activity, 0),
                    CreateWorkoutActions(activity, 0),
                    CreateWorkoutActions(activity, 1),
                    CreateWorkoutNavigation(activity, 1),
                    CreateWorkoutNavigation(activity, 2),
                    CreateWorkoutNavigation(activity, 3),
                    CreateWorkoutActions(activity, 2),
                    CreateWorkoutSetup(activity, 2),
                    composer,
                    520,
                    0
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Any id but 3 lands here and wraps a new id 3 instance.
                ScreenComposables.ThemeWrapper(
                    composableLambda(composer, 1215366272, true, CreateWorkoutActions(activity, 3)),
                    composer,
                    6
                )
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (id) {
            0 -> {
                // The super serie cast requires a non-null value. A null exercise leaves the
                // replace extra out of the intent.
                val superSerie = o as WorkoutSuperSerieItem
                val exercise = o1 as WorkoutExerciseItem?
                activity.selectedSuperSerie = superSerie
                activity.selectedExercise = exercise
                val intent = Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java)
                val selected = activity.selectedExercise
                if (selected != null) {
                    intent.putExtra("REPLACE_EXERCISE_WITH_TYPE", selected.typeWorkout)
                }
                activity.exerciseLauncher.launch(intent)
                return unit
            }
            1 -> {
                val exercise = o as WorkoutExerciseItem
                val superSerie = o1 as WorkoutSuperSerieItem?
                val intent = Intent(activity, DetailExerciseEditableActivity::class.java)
                intent.putExtra("EXERCISE_SELECTED_KEY", exercise)
                // For this screen the origin is always CREATED and the create flag always true.
                intent.putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.CREATED.id)
                intent.putExtra("IS_CREATE_ACTION_KEY", true)
                activity.selectedSuperSerie = superSerie
                activity.superSerieLauncher.launch(intent)
                return unit
            }
            2 -> {
                val cloneData = o as Pair<*, *>
                val superSerie = o1 as WorkoutSuperSerieItem?
                activity.selectedExercise = WorkoutListWrapperKt.toWorkoutExerciseItem(cloneData.first as WorkoutBlockDetail)
                activity.selectedSuperSerie = superSerie
                activity.cameraLauncher.launch(cloneData)
                return unit
            }
            3 -> {
                // Ids 3 and above are content: the arguments are the composer and the changed
                // flags, boxed as a Number.
                content(o as Composer, (o1 as Number).toInt())
                return unit
            }
            else -> {
                content(o as Composer, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
