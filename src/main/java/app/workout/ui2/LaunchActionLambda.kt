/*
 * Wraps a choice among three suspend routines into a plain () -> Unit. A caller can then start the
 * routine picked by actionType with the shared view model and workout state.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.workout4.StateWorkoutUI
import app.workout4.WorkoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lança a corrotina escolhida por actionType com o view model e o estado do treino
class LaunchActionLambda(
    private val scope: CoroutineScope,
    private val viewModel: WorkoutViewModel,
    state: MutableState<StateWorkoutUI>,
    private val actionType: Int,
) : () -> Unit {
    private val state: State<StateWorkoutUI> = state

    override fun invoke() {
        // 0 and 1 each pick their own routine; any other value, negative included, falls through
        // to loadPreviewCoroutineAlt.
        when (actionType) {
            0 -> scope.launch { applyWorkoutsCoroutine(viewModel, state) }
            1 -> scope.launch { loadPreviewCoroutine(viewModel, state) }
            else -> scope.launch {
                loadPreviewCoroutineAlt(
                    viewModel,
                    state
                )
            }
        }
    }
}
