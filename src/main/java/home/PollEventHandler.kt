/*
 * Routes one kind of poll screen event to PollViewModel, with kind fixed when the handler is
 * built. Kind 0 selects a poll by id, 1 submits an answer, 2 loads a poll by id, and any other
 * value reacts to lifecycle events.
 */
package home

import androidx.lifecycle.Lifecycle
import app.diary.poll.PollViewModel
import app.diary.poll.TabDiaryState
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll

/**
 * Event handler for PollViewModel; [kind] selects which event it handles.
 */
class PollEventHandler(
    private val viewModel: PollViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            // Kinds 0 and 2 pass a String id to the overload below; an argument of another type
            // throws ClassCastException.
            0 -> invoke(arg as String)
            1 -> viewModel.answerPoll(arg as ParamsAnswerPoll)
            2 -> invoke(arg as String)
            else -> when (arg as Lifecycle.Event) {
                // On create, the loaded flag is cleared and the state is reset to a TabDiaryState
                // built with true; events other than create and resume are ignored.
                Lifecycle.Event.ON_CREATE -> {
                    viewModel.isLoaded.set(false)
                    viewModel.uiState.value = TabDiaryState(true)
                }
                Lifecycle.Event.ON_RESUME -> viewModel.onResume()
                else -> {}
            }
        }
    }

    /**
     * Any kind other than 0 loads the poll, so a direct call with kind 1 or 3 also loads.
     */
    fun invoke(idPoll: String) {
        when (kind) {
            0 -> viewModel.selectPoll(idPoll)
            else -> viewModel.loadPoll(idPoll)
        }
    }
}
