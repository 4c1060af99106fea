/*
 * Suspended state of GuestDataSourceImpl.load; when resumed it keeps the value received and
 * re-enters load, passing itself as the continuation.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteStoreContinuation2 extends ContinuationImpl {
    public int label;

    public Object result;

    public final GuestDataSourceImpl source;

    public RemoteStoreContinuation2(GuestDataSourceImpl guestDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.source = guestDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume, so load reads this state rather than the null.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
