/*
 * A second suspended state for RemoteQuerySource.query; on resume it records the value received
 * and calls query again with itself.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteSyncContinuation2 extends ContinuationImpl {
    public int label;

    public Object result;

    public final RemoteQuerySource source;

    public RemoteSyncContinuation2(RemoteQuerySource remoteQuerySource, Continuation continuation) {
        super(continuation);
        this.source = remoteQuerySource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resume, so query ignores the placeholder arguments and uses this
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.source.query(0, null, null, false, null, this);
    }
}
