/*
 * Builds the Compose content of the workout filter screen as a function taking a composer and
 * change flags. invoke wraps an inner lambda in ThemedContainer. That lambda calls
 * FilterWorkoutsScreen.FilterScreen with the activity's view model, plus a ClickDispatcher and an
 * ActionHandler both built from the activity. Each level skips its work when the composer says
 * nothing needs recomposing.
 */
package app.workout.exercise

import app.task.ui.ActionHandler
import app.signup.ClickDispatcher
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import app.ui.ScreenComposables.ThemedContainer
import androidx.compose.runtime.internal.composableLambda
import app.workout.navigation.FilterWorkoutsScreen
import androidx.compose.runtime.Composer
import app.workout2.WorkoutFilterViewModel

internal class FilterWorkoutsContent(
    private val activity: FilterByWorkoutsActivity
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Content(composer, changed)
    }

    private fun Content(composer: Composer?, changed: Int) {
        // When skipping is allowed, the themed container is left as composed before.
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemedContainer(
                composableLambda(
                    composer!!,
                    -1738054926,
                    true,
                    FilterWorkoutsContent(activity)
                ),
                composer,
                6
            )
        }
    }

    private fun FilterWorkoutsContent(
        activity: FilterByWorkoutsActivity,
    ) : Function2<Composer?, Int, Unit> {
        // A new lambda is created on each outer composition; it captures only the activity, so
        // every recomposition reads the view model from the activity again.
        return { composer, changed ->
            if ((changed and 11) == 2 && composer!!.skipping) {
                composer.skipToGroupEnd()
            } else {
                FilterWorkoutsScreen.FilterScreen(
                    activity.viewModel,
                    ClickDispatcher(29, activity),
                    ActionHandler(22, activity),
                    composer,
                    8
                )
            }
        }
    }
}
