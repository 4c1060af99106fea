/*
 * Carries suspend state for CenterRepository.load: invokeSuspend saves the delivered result, marks
 * label with its sign bit, then calls load again with 0 and itself as continuation.
 */
package app.account.usecase;

public final class CenterLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final CenterRepository outer;
    public Object result;

    public CenterLoadContinuation(CenterRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(0, this);
    }
}
