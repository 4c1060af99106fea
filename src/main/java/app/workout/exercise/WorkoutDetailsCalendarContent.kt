/*
 * Draws WorkoutDetailsInCalendarActivity: an instance with a caseIndex other than 0 wraps a new
 * instance 0 in ThemedContainer, and instance 0 shows WorkoutDetailsInCalendarScreen for the
 * workout id from the activity's arguments.
 */
package app.workout.exercise

import app.ui.ScreenComposables
import calendar.WorkoutDetailsInCalendarScreen
import com.bumptech.glide.d_2
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import composable.ComposableLambdaFactory
import navigation.ModifierHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** Compose content of [WorkoutDetailsInCalendarActivity], selected by [caseIndex]. */
class WorkoutDetailsCalendarContent(
    val activity: WorkoutDetailsInCalendarActivity,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skip when the composer reports that nothing changed
        if (i and 0b1011 == 0b0010) {
            // The cast is only reached on the skip check and throws if the composer is not a
            // ComposerImpl.
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (caseIndex) {
            0 -> content(composer)
            else -> ScreenComposables.ThemedContainer(ComposableLambdaFactory.composableLambda(-332632276, WorkoutDetailsCalendarContent(activity, 0), composer), composer, 6)
        }
    }

    private fun content(composer: Composer) {
        // The first argument is whatever d_2.i0 returns for an empty ModifierHolder array;
        // LoadStateContinuation gets index 3 and the activity, and the changed flags are 8.
        WorkoutDetailsInCalendarScreen(
            d_2.i0(arrayOf<ModifierHolder>(), composer),
            activity.args.workoutId,
            LoadStateContinuation(3, activity),
            composer,
            8
        )
    }
}
