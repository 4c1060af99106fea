/*
 * Bundles a presenter and a nullable visibility flag into a no-argument function that reloads the
 * workout and then sets the flag to false.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.workout2.WorkoutEditorViewModel

/**
 * Reloads the workout and hides the related view.
 */
class ResetStateAction(
    private val presenter: WorkoutEditorViewModel,
    private val visibilityState: MutableState<Boolean?>,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // Every actionType value takes the same two steps, in the same order.
        when (actionType) {
            0 -> {
                presenter.loadWorkout()
                visibilityState.value = false
            }
            else -> {
                presenter.loadWorkout()
                visibilityState.value = false
            }
        }
    }
}
