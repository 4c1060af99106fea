/*
 * Carries the suspended state of SendWeightUseCase.sendWeight. On resume, invokeSuspend stores the
 * value in result, sets the sign bit of label and calls sendWeight again with null and this
 * continuation.
 */
package app.healthsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SendWeightUseCase this$0;

    public RepoSuspendContinuation(SendWeightUseCase sendWeightUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = sendWeightUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendWeight(null, this);
    }
}
