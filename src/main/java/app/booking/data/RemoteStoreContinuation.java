/*
 * Suspended state of GuestDataSourceImpl.save; when resumed it keeps the value received and
 * re-enters save, passing itself as the continuation.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteStoreContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final GuestDataSourceImpl source;

    public RemoteStoreContinuation(GuestDataSourceImpl guestDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.source = guestDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume, so save reads this state and not the two nulls.
        this.label |= Integer.MIN_VALUE;
        return this.source.save(null, null, this);
    }
}
