/*
 * Holds the suspended state of RedeemLabelViewModel.loadAvailableLabel. Besides result and label,
 * it has a field for a RewardsHomeState. On resume, invokeSuspend records the value and re-enters
 * loadAvailableLabel with this object.
 */
package app.rewards;

import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RewardsHomeContinuation extends ContinuationImpl {
    public RewardsHomeState state;
    public Object result;
    public int label;
    public RedeemLabelViewModel outer;
    public final RedeemLabelViewModel owner;

    public RewardsHomeContinuation(RedeemLabelViewModel redeemLabelViewModel, Continuation continuation) {
        super(continuation);
        this.owner = redeemLabelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // This continuation, not a fresh one, is passed so the stored fields remain with the
        // resumed call.
        return RedeemLabelViewModel.loadAvailableLabel(this.owner, this);
    }
}
