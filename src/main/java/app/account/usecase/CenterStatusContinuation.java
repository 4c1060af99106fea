/*
 * Carries suspend state for CenterRepository.status: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls status again with 0, 0 and itself as continuation.
 */
package app.account.usecase;

public final class CenterStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final CenterRepository outer;
    public Object result;

    public CenterStatusContinuation(CenterRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.status(0, 0, this);
    }
}
