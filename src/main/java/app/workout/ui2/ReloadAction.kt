/*
 * A no-argument callback that asks the held WorkoutExerciseViewModel to reload its exercise when
 * invoked.
 */
package app.workout.ui2

import app.workout2.WorkoutExerciseViewModel
import kotlin.jvm.internal.Lambda

class ReloadAction(
    val viewModel: WorkoutExerciseViewModel,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.viewModel.reloadExercise()
    }
}
