/*
 * Holds the suspended state of RewardsHomeViewModel.loadRewardsHome. On resume, invokeSuspend
 * keeps the delivered value in result and re-enters loadRewardsHome with this same object.
 */
package app.rewards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReferralsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RewardsHomeViewModel outer;
    public final RewardsHomeViewModel owner;

    public ReferralsContinuation(RewardsHomeViewModel rewardsHomeViewModel, Continuation continuation) {
        super(continuation);
        this.owner = rewardsHomeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Handing back this instance keeps the saved label and result tied to the call being
        // resumed.
        return RewardsHomeViewModel.loadRewardsHome(this.owner, this);
    }
}
