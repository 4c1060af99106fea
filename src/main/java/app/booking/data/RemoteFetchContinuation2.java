/*
 * Keeps the suspended state of RemoteSyncSource.syncById; each resume stores the incoming value
 * and calls syncById again with this object.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteFetchContinuation2 extends ContinuationImpl {
    public int label;

    public Object result;

    public final RemoteSyncSource source;

    public RemoteFetchContinuation2(RemoteSyncSource remoteSyncSource, Continuation continuation) {
        super(continuation);
        this.source = remoteSyncSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells syncById this is a resume, so the 0 is a placeholder.
        this.label |= Integer.MIN_VALUE;
        return this.source.syncById(0, this);
    }
}
