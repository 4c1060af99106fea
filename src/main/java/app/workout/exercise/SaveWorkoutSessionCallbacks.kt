/*
 * Serves the lambdas of SaveWorkoutSessionActivity by caseIndex: instances 0 and 1 close the
 * screen, 2 wraps the activity's navigation argument in Koin parameters, and any other builds a
 * WorkoutArg from a workoutId extra, else a ProgramArg from a programId extra, else returns null.
 */
package app.workout.exercise

import android.app.Activity
import android.content.Intent
import app.workout3.NavArg
import app.workout3.ProgramArg
import app.workout3.WorkoutArg
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.koin.core.parameter.ParametersHolder

/** Callbacks and lazy arguments of [SaveWorkoutSessionActivity], selected by [caseIndex]. */
class SaveWorkoutSessionCallbacks(
    val activity: SaveWorkoutSessionActivity,
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        // The inner when sees caseIndex 0 and finishes with no result set.
        0 -> Unit.also {
            when (caseIndex) {
                0 -> activity.finish()
                else -> {
                    val intent = Intent()
                    intent.putExtra("WORKOUT_SAVED", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
        // With caseIndex 1 the inner when takes its else branch, so the caller receives RESULT_OK
        // with WORKOUT_SAVED true before the activity finishes.
        1 -> Unit.also {
            when (caseIndex) {
                0 -> activity.finish()
                else -> {
                    val intent = Intent()
                    intent.putExtra("WORKOUT_SAVED", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
        2 -> {
            val navArg: NavArg by activity.navArgLazy
            ParametersHolder(mutableListOf<Any?>(navArg))
        }
        else -> (activity.intent.extras?.getString("workoutId")
            ?.let { WorkoutArg(it) }
            ?: activity.intent.extras?.getString("programId")?.let { ProgramArg(it) })
    }
}
