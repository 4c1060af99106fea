/*
 * Holds the suspended state of RewardsViewModel.loadHome. On resume, invokeSuspend saves the
 * delivered value and re-enters loadHome with this same continuation.
 */
package app.rewards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RewardsViewModel outer;
    public final RewardsViewModel owner;

    public SuspendContinuation(RewardsViewModel rewardsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = rewardsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-entering with this instance carries the stored label and result into the resumed
        // call.
        return RewardsViewModel.loadHome(this.owner, this);
    }
}
