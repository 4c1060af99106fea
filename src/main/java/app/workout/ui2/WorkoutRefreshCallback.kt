/*
 * Refresh callback: every kind except 0 reloads the exercise first, and then every kind calls
 * refresh with the stored force flag.
 */
package app.workout.ui2

import app.workout2.WorkoutExerciseViewModel

class WorkoutRefreshCallback(
    val state: WorkoutExerciseViewModel,
    val force: Boolean,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        if (kind != 0) {
            state.reloadExercise()
        }
        state.refresh(force)
    }
}
