/*
 * Carries suspend state for OneTimeFlagRepository.getFlag: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls getFlag again with itself as the only
 * argument.
 */
package app.account.usecase;

public final class PushStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final OneTimeFlagRepository outer;
    public Object result;

    public PushStatusContinuation(OneTimeFlagRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getFlag(this);
    }
}
