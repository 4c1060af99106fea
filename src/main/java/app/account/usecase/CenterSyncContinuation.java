/*
 * Carries suspend state for CenterRepository.sync: invokeSuspend saves the delivered result, marks
 * label with its sign bit, then calls sync again with two null arguments and itself as
 * continuation.
 */
package app.account.usecase;

public final class CenterSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final CenterRepository outer;
    public Object result;

    public CenterSyncContinuation(CenterRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.sync(null, null, this);
    }
}
