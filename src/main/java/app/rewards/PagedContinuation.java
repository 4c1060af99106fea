/*
 * Holds the suspended state of RewardsListViewModel.loadRewards. When the coroutine machinery
 * resumes it, invokeSuspend stores the incoming value in result and calls loadRewards again with
 * this same object.
 */
package app.rewards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RewardsListViewModel outer;
    public final RewardsListViewModel owner;

    public PagedContinuation(RewardsListViewModel rewardsListViewModel, Continuation continuation) {
        super(continuation);
        this.owner = rewardsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The same continuation is passed back rather than a new one, so its label and result go
        // along with the call.
        return RewardsListViewModel.loadRewards(this.owner, this);
    }
}
