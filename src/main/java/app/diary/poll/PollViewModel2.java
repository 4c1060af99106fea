/*
 * Holds the state of one custom poll: uiStateFlow is exposed read-only as uiStateHolder, while
 * pollState and pollId are plain fields that the poll lambdas read.
 */
package app.diary.poll;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

public final class PollViewModel2 extends ViewModel {

    public final MutableStateFlow uiStateFlow;
    public final StateFlow uiStateHolder;
    /**
     * Kept apart from the flow's value, so assigning it does not notify observers.
     */
    public CustomPollState pollState;
    public String pollId;

    public PollViewModel2() {

        MutableStateFlow initialFlow = StateFlowKt.MutableStateFlow(new CustomPollState());
        this.uiStateFlow = initialFlow;
        this.uiStateHolder = FlowKt.asStateFlow(initialFlow);
        this.pollState = new CustomPollState();
        this.pollId = "-1";
    }

}
