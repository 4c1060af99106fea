/*
 * Adapts a click on an ActionType into a coroutine. Each invoke launches in the stored scope and
 * runs one of two suspend effects with the same repository, view model, callbacks and pending
 * flag. The mode field is fixed by which public constructor is used, and it picks the effect.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.data.WorkoutRepository
import app.workout.model.ActionType
import app.workout2.WorkoutExerciseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionHandler2 private constructor(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val state: WorkoutRepository,
    private val viewModel: WorkoutExerciseViewModel,
    private val onResult: (Any?) -> Unit,
    private val onSelected: (String, String) -> Unit,
    private val pendingState: MutableState<Boolean>
) : (ActionType) -> Unit {
    /**
     * Listing viewModel before onResult selects mode 1, which routes actions to actionEffect.
     */
    constructor(
        scope: CoroutineScope,
        state: WorkoutRepository,
        viewModel: WorkoutExerciseViewModel,
        onResult: (Any?) -> Unit,
        onSelected: (String, String) -> Unit,
        pendingState: MutableState<Boolean>
    ) : this(1, scope, state, viewModel, onResult, onSelected, pendingState)

    /**
     * This takes the same parameters with onResult before viewModel, and that order selects mode 0
     * and optionClickSuspend.
     */
    constructor(
        scope: CoroutineScope,
        state: WorkoutRepository,
        onResult: (Any?) -> Unit,
        viewModel: WorkoutExerciseViewModel,
        onSelected: (String, String) -> Unit,
        pendingState: MutableState<Boolean>
    ) : this(0, scope, state, viewModel, onResult, onSelected, pendingState)

    /**
     * Returns as soon as the coroutine is launched and does not wait for it. Two quick calls
     * therefore launch two separate effects, and any value other than 0 is handled as mode 1.
     */
    override fun invoke(p1: ActionType) {
        when (mode) {
            0 -> scope.launch {
                optionClickSuspend(
                    state,
                    pendingState,
                    p1,
                    viewModel,
                    onResult,
                    onSelected
                )
            }

            else -> scope.launch {
                actionEffect(
                    state,
                    pendingState,
                    p1,
                    viewModel,
                    onResult,
                    onSelected
                )
            }
        }
    }

}
