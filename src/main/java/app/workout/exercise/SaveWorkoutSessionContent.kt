package app.workout.exercise

import app.ui.ScreenComposables
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.rememberNavController
import app.util.ListUtils
import androidx.compose.runtime.Composer

/** Compose content of [SaveWorkoutSessionActivity], selected by [caseIndex]. */
class SaveWorkoutSessionContent(
    val activity: SaveWorkoutSessionActivity,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Index 0 draws the list content; any other index wraps index 0 in the themed container.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Skip when the composer reports that nothing changed
        if (i and 0b1011 == 0b0010) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (caseIndex) {
            0 -> content(composer)
            else -> ScreenComposables.ThemedContainer(composableLambda(composer, -832660976, true, SaveWorkoutSessionContent(activity, 0)), composer, 6)
        }
    }

    private fun content(composer: Composer) {
        // Instance 0 finishes without a result and instance 1 finishes with WORKOUT_SAVED set. The
        // navigation controller is remembered by composable code, run here through its
        // (composer, changed) form.
        val screen: @Composable () -> Unit = {
            ListUtils.ListContent(
                activity.templateViewModelLazy.value,
                rememberNavController(),
                SaveWorkoutSessionCallbacks(activity, 0),
                SaveWorkoutSessionCallbacks(activity, 1),
                currentComposer,
                72
            )
        }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
    }
}
