package app.workout.exercise

import app.ui.ScreenComposables
import com.bumptech.glide.d_2
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import composable.ComposableLambdaFactory
import listscreen.ListUtils
import navigation.ModifierHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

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
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (caseIndex) {
            0 -> content(composer)
            else -> ScreenComposables.ThemedContainer(ComposableLambdaFactory.composableLambda(-832660976, SaveWorkoutSessionContent(activity, 0), composer), composer, 6)
        }
    }

    private fun content(composer: Composer) {
        // Instance 0 finishes without a result and instance 1 finishes with WORKOUT_SAVED set.
        ListUtils.ListContent(
            activity.templateViewModelLazy.value,
            d_2.i0(arrayOf<ModifierHolder>(), composer),
            SaveWorkoutSessionCallbacks(activity, 0),
            SaveWorkoutSessionCallbacks(activity, 1),
            composer,
            72
        )
    }
}
