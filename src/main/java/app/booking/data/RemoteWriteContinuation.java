/*
 * Suspended state of AccessValidationSource.validateAccess; on resume it saves the incoming value
 * and re-enters validateAccess with itself as the continuation.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteWriteContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final AccessValidationSource source;

    public RemoteWriteContinuation(AccessValidationSource accessValidationSource, Continuation continuation) {
        super(continuation);
        this.source = accessValidationSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume, so the 0 passed below is a placeholder.
        this.label |= Integer.MIN_VALUE;
        return this.source.validateAccess(0, this);
    }
}
