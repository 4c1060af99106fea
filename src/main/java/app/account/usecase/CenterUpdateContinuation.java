/*
 * Carries suspend state for CenterRepository.update: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls update again with two null arguments and itself as
 * continuation.
 */
package app.account.usecase;

public final class CenterUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final CenterRepository outer;
    public Object result;

    public CenterUpdateContinuation(CenterRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.update(null, null, this);
    }
}
