/*
 * Zero-argument callback that reads currentExercise when it is invoked, not when it is built, and
 * hands that value, possibly null, to onSelected.
 */
package app.workout.ui2

import app.workout2.WorkoutExerciseViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

class ItemSelectedCallback(
    val onSelected: (WorkoutExerciseItem?) -> Unit,
    val state: WorkoutExerciseViewModel,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        onSelected(state.currentExercise)
    }
}
