/*
 * Builds the Compose content of the editable exercise detail screen as a plain function taking a
 * composer and change flags. invoke wraps an inner lambda in ThemedContainer. That lambda reads
 * three flags from the activity's intent extras, remembers a navigation controller and hands
 * everything to ExerciseDetailRoute. It also passes the activity's view model and two
 * ExerciseResultCallback instances. Both the outer and inner levels skip their body when the
 * composer reports that nothing needs recomposing.
 */
package app.workout.exercise

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import app.ui.ScreenComposables.ThemedContainer
import androidx.compose.runtime.internal.composableLambda
import exercisedetail.ExerciseDetailRoute
import androidx.compose.runtime.Composer

internal class DetailExerciseContent(
    private val activity: DetailExerciseEditableActivity
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Content(composer, changed)
    }

    private fun Content(composer: Composer?, changed: Int) {
        // When the change flags and the composer allow skipping, the existing group is kept and
        // the themed container is not rebuilt.
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemedContainer(
                composableLambda(composer!!, 1518176930, true, DetailExerciseContent(activity)),
                composer,
                6
            )
        }
    }

    private fun DetailExerciseContent(
        activity: DetailExerciseEditableActivity,
    ) : Function2<Composer?, Int, Unit> {
        return { composer, changed ->
            if ((changed and 11) == 2 && composer!!.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Missing extras fall back to defaults, so an intent with no extras gives
                // isCreateAction false, isActionEvent true and isEditable true.
                val isCreateAction =
                    activity.intent.extras?.getBoolean("IS_CREATE_ACTION_KEY", false) ?: false
                val isActionEvent =
                    activity.intent.extras?.getBoolean("IS_ACTION_EVENT_KEY", true) ?: true
                val isEditable = activity.intent.extras?.getBoolean("IS_EDIT_AVAILABLE", true) ?: true

                // Callback type 0 opens series cloning and type 1 returns the edited exercise.
                // The navigation controller is remembered by composable code, run here through its
                // (composer, changed) form.
                lateinit var navController: NavHostController
                // navController is assigned only when this lambda runs, so the invoke below must
                // happen before ExerciseDetailRoute reads it; otherwise the lateinit access
                // throws.
                val rememberNav: @Composable () -> Unit = { navController = rememberNavController() }
                @Suppress("UNCHECKED_CAST")
                (rememberNav as (Composer?, Int) -> Unit).invoke(composer, 0)
                ExerciseDetailRoute(
                    navController,
                    isCreateAction,
                    isActionEvent,
                    isEditable,
                    activity.viewModel,
                    ExerciseResultCallback(activity, 0),
                    ExerciseResultCallback(activity, 1),
                    composer,
                    32776,
                    0
                )
            }
        }
    }
}
