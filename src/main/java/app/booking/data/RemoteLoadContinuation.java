/*
 * Suspended state of IdRepository.loadById; when resumed it stores the value received and
 * re-enters loadById with itself as continuation.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteLoadContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final IdRepository source;

    public RemoteLoadContinuation(IdRepository idRepository, Continuation continuation) {
        super(continuation);
        this.source = idRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume, so loadById ignores the 0 and uses this state.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadById(0, this);
    }
}
