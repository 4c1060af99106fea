/*
 * Holds the suspended state of RegisterDeviceUseCase.registerDevice: label records the resume
 * point and result the resumed value. On resume, invokeSuspend stores that value, sets the sign
 * bit of label and calls registerDevice again with this same object.
 */
package app.healthsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CentersSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RegisterDeviceUseCase this$0;

    public CentersSuspendContinuation(RegisterDeviceUseCase registerDeviceUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = registerDeviceUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerDevice(this);
    }
}
