/*
 * Runs one of several fixed actions on a WorkoutViewModel and a shared MutableState when invoked
 * with no arguments. The variant number, fixed at construction, picks the action. invoke only
 * forwards to handle, which holds the real branches: refresh the screen state and update
 * visibility, clear the selected number, or save the workout and set the state to false. The state
 * is the caller's own object, so a value assigned here replaces the value the caller holds.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.workout.common.updateVisibility
import app.workout.ui.setVisible
import app.workout4.WorkoutViewModel
import kotlin.jvm.internal.Lambda

class ActionDispatcher2(
    val viewModel : WorkoutViewModel,
    val state: MutableState<Any?>,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Every branch, else included, calls handle, so any variant value is accepted and the real
     * choice is made there.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                handle()
            }
            1 -> {
                handle()
            }
            2 -> {
                handle()
            }
            3 -> {
                handle()
            }

            4 -> {
                handle()
            }
            5 -> {
                handle()
            }

            6 -> {
                handle()
            }
            7 -> {
                handle()
            }
            8 -> {
                handle()
            }
            else -> {
                handle()
            }
        }
    }
    /**
     * Variants 3, 4 and 7 refresh and then update visibility with true, and 6 does the same with
     * false. Variants 0 and 5 clear the selection. Variants 1 and 2 refresh before saving, while 8
     * and any other value, such as -1 or 9, save without refreshing.
     */
    fun handle() {
        when (variant) {
            3 -> {
                viewModel.refreshScreenState()
                updateVisibility(state, true)
            }
            4 -> {
                viewModel.refreshScreenState()
                updateVisibility(state, true)
            }

            7 -> {
                viewModel.refreshScreenState()
                updateVisibility(state, true)
            }

            6 -> {
                viewModel.refreshScreenState()
                updateVisibility(state, false)
            }

            0 -> {
                setVisible(state, false)
                viewModel.selectNumber(null)
            }
            5 -> {
                updateVisibility(state, false)
                viewModel.selectNumber(null)
            }
            1 -> {
                viewModel.refreshScreenState()
                viewModel.saveWorkout()
                // The state is set to false only after saveWorkout returns, so an exception thrown
                // there leaves the state as it was.
                state.value = false
            }
            2 -> {
                viewModel.refreshScreenState()
                viewModel.saveWorkout()
                state.value = false
            }
            8 -> {
                viewModel.saveWorkout()
                state.value = false
            }
            else -> {
                viewModel.saveWorkout()
                state.value = false
            }
        }
    }
}
