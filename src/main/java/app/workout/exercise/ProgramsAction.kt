package app.workout.exercise

import com.zalnerix.workout.activities.ProgramsActivity

// Written for app/ui/screens3/ScreenLambda (case 14): the first commit names it and holds no file for it.
/** ProgramsActivity's top bar callbacks: kind 1 goes back, kind 2 closes the activity. */
class ProgramsAction(private val activity: ProgramsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.finish()
        }
    }
}
