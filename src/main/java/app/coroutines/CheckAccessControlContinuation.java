/*
 * Holds the suspended state of IxtaRixControlRepository.checkAccessControl so the call can be
 * resumed. On resumption it stores the delivered value and calls that method again, passing itself
 * as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckAccessControlContinuation extends ContinuationImpl {
    /**
     * Fields label and result are read by checkAccessControl after re-entry, because this object
     * is the continuation it receives.
     */
    public int label;
    public Object result;
    public final IxtaRixControlRepository this$0;

    public CheckAccessControlContinuation(IxtaRixControlRepository ixtaRixControlRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = ixtaRixControlRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before calling back in, which marks this call as a resume
        // of this same continuation.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null, so any state the method needs after suspending has
        // to live in this object.
        return this.this$0.checkAccessControl(null, this);
    }
}
