/*
 * Serves as both the click callbacks and the composable content of BookingWorkoutActivity, with
 * the id choosing the role. Any id other than 0, 1 or 2 goes through content's else branch, which
 * wraps an id 2 instance in ThemeWrapper. That id 2 instance remembers a navigation controller and
 * draws the booking screen, handing it fresh id 0 and id 1 instances as callbacks. Ids 0 and 1
 * write the chosen super serie and exercise onto the activity and then start one of its launchers,
 * so the activity is the state shared between the screen and the screens it opens.
 */
package app.workout.exercise

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import android.content.Intent
import app.compose.lambda.ActivityCallback
import app.ui.ScreenComposables
import app.util.ListUtils
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

// Callbacks and screen content of BookingWorkoutActivity; the id selects which one this instance is.
class BookingWorkoutLambda(
    val activity: BookingWorkoutActivity,
    val id: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun content(composer: Composer, changed: Int) {
        when (id) {
            // Id 2 is reached from the theme wrapper below. It passes its ten callbacks by
            // position, so swapping two of them changes which action a control triggers.
            2 -> {
                // Nothing changed and the composer may skip: keep the previous output.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Builds fresh callback objects on every recomposition; each id picks a different
                // action on the same activity.
                // The navigation controller is remembered by composable code, run here through its
                // (composer, changed) form.
                lateinit var navController: NavHostController
                val rememberNav: @Composable () -> Unit = { navController = rememberNavController() }
                @Suppress("UNCHECKED_CAST")
                (rememberNav as (Composer?, Int) -> Unit).invoke(composer, 0)
                ListUtils.BookingWorkoutScreen(
                    activity.viewModel,
                    navController,
                    BookingWorkoutCallbacks(activity, 1),
                    BookingWorkoutCallbacks(activity, 2),
                    BookingWorkoutNavigationCallbacks(activity, 0),
                    BookingWorkoutLambda(activity, 0),
                    ActivityCallback(17, activity),
                    BookingWorkoutNavigationCallbacks(activity, 1),
                    BookingWorkoutNavigationCallbacks(activity, 2),
                    BookingWorkoutLambda(activity, 1),
                    composer,
                    72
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
                // Any id but 2 lands here and wraps a new id 2 instance, so the outer call draws
                // the theme and the inner one draws the screen.
                ScreenComposables.ThemeWrapper(
                    composableLambda(composer, 95505972, true, BookingWorkoutLambda(activity, 2)),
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
                // The super serie must be non-null or the cast fails. The exercise may be null,
                // which leaves the replace extra out of the intent, so the opened screen gets no
                // type to replace.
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
                // The pair's first element must be a WorkoutBlockDetail. It is converted into an
                // exercise item and stored as the selection, while the document launcher receives
                // the whole pair rather than an intent.
                val cloneData = o as Pair<*, *>
                val superSerie = o1 as WorkoutSuperSerieItem?
                activity.selectedExercise = WorkoutListWrapperKt.toWorkoutExerciseItem(cloneData.first as WorkoutBlockDetail)
                activity.selectedSuperSerie = superSerie
                activity.documentLauncher.launch(cloneData)
                return unit
            }
            2 -> {
                // Ids 2 and above are content: the arguments are the composer and the changed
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
