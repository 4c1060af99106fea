/*
 * Carries the suspended state of SendManualWeightUseCase.sendManualWeight. On resume,
 * invokeSuspend saves the incoming value in result, sets the sign bit of label and re-enters
 * sendManualWeight with null as its first argument and this object as the continuation.
 */
package app.healthsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SendManualWeightUseCase this$0;

    public OwnerSuspendContinuation(SendManualWeightUseCase sendManualWeightUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = sendManualWeightUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendManualWeight(null, this);
    }
}
