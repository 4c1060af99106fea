/*
 * Handles a single untyped argument for a WorkoutViewModel and a shared MutableState, routing it
 * by the variant fixed at construction. Variants 0 and 3 treat the argument as a number and pass
 * it on as the selection. Variants 1 and 4 treat it as a block name and start an add-block
 * coroutine, while 2 and any other value treat it as an ItemEvent and start loading workout items.
 * Each coroutine runs in the view model's viewModelScope, and the state is reset right after the
 * launch, without waiting for the coroutine.
 */
package app.workout.ui2

import androidx.lifecycle.viewModelScope
import app.workout.common.updateVisibility
import app.workout.ui.CounterState
import app.workout.ui.ItemEvent
import app.workout.ui.LoadingState
import app.workout.ui.setVisible
import app.workout4.AddBlockUseCase
import app.workout4.AddBlockWithCountUseCase
import app.workout4.LoadWorkoutItemsContinuation
import app.workout4.WorkoutViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ActionHandler3(
    val viewModel : WorkoutViewModel,
    val state: MutableState<Any?>,
    val variant: Int

) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Each cast throws if the argument has another type, so callers must pass the type that
     * matches the variant.
     */
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                onNumberChanged((arg as Number).toInt())
            }
            1 -> {
                // The argument is cast to String first, so this call resolves to the
                // invoke(String) overload below rather than calling itself again.
                invoke(arg as String)
            }
            2 -> {
                onItemSubmitted(arg as ItemEvent)
            }
            3 -> {
                onNumberChanged((arg as Number).toInt())
            }
            4 -> {
                invoke(arg as String)
            }
            else -> {
                onItemSubmitted(arg as ItemEvent)
            }
        }
    }
    fun onNumberChanged(number: Int) {
        when (variant) {
            0 -> {
                setVisible(state, false)
                // Zero and negative numbers select null, so 0 or -3 clear the selection while 4
                // selects 4. toInt drops any fraction, so 2.9 becomes 2.
                viewModel.selectNumber(if (number > 0) number else null)
            }
            else -> {
                updateVisibility(state, false)
                viewModel.selectNumber(if (number > 0) number else null)
            }
        }
    }
    /**
     * Requires the state to hold a LoadingState, and throws otherwise. Its active flag decides
     * whether the count is passed along with the name.
     */
    fun invoke(nameNewBlock: String) {
        when (variant) {
            1 -> {
                val currentState = state.value as LoadingState
                if (currentState.active) {
                    viewModel.viewModelScope.launch {
                        AddBlockWithCountUseCase(viewModel, nameNewBlock, currentState.count)
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        AddBlockUseCase(viewModel, nameNewBlock)
                    }
                }
                // The reset runs as soon as the launch is scheduled. The coroutine still reads
                // count from currentState, the object captured before the reset, so replacing
                // state.value does not change what it receives.
                state.value = LoadingState(false)
            }
            else -> {
                val currentState = state.value as LoadingState
                if (currentState.active) {
                    viewModel.viewModelScope.launch {
                        AddBlockWithCountUseCase(viewModel, nameNewBlock, currentState.count)
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        AddBlockUseCase(viewModel, nameNewBlock)
                    }
                }
                state.value = LoadingState(false)
            }
        }
    }
    fun onItemSubmitted(event: ItemEvent) {
        when (variant) {
            2 -> {
                // The count is read before the state is replaced by a fresh CounterState(), so the
                // coroutine gets the value held at submission. A non-CounterState value throws
                // here.
                val counter = (state.value as CounterState).count
                viewModel.viewModelScope.launch {
                    LoadWorkoutItemsContinuation(viewModel, event, counter)
                }
                state.value = CounterState()
            }
            else -> {
                val counter = (state.value as CounterState).count
                viewModel.viewModelScope.launch {
                    LoadWorkoutItemsContinuation(viewModel, event, counter)
                }
                state.value = CounterState()
            }
        }
    }
}
