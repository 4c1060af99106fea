/*
 * Keeps the suspended state of RemoteSyncSource.sync; each resume stores the incoming value and
 * calls sync again, passing this object back.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteFetchContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final RemoteSyncSource source;

    public RemoteFetchContinuation(RemoteSyncSource remoteSyncSource, Continuation continuation) {
        super(continuation);
        this.source = remoteSyncSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells sync this is a resume, so the null and 0 are placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.source.sync(null, 0, this);
    }
}
