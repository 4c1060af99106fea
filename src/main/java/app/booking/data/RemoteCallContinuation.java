/*
 * Holds the suspended state of RemoteFetchSource.fetch; on resume it stores the result and calls
 * fetch again with itself, so fetch carries on where it stopped.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteCallContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final RemoteFetchSource source;

    public RemoteCallContinuation(RemoteFetchSource remoteFetchSource, Continuation continuation) {
        super(continuation);
        this.source = remoteFetchSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this call to fetch as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(0, this);
    }
}
