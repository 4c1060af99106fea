package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a cancel that carries a reason.
 */
public final class RemoteQueryContinuation2 extends ContinuationImpl {
    public int label;

    public Object result;

    public final CancelBookingSource source;

    public RemoteQueryContinuation2(CancelBookingSource cancelBookingSource, Continuation continuation) {
        super(continuation);
        this.source = cancelBookingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resume; cancelGuestBookingBy reads its state from here, not from the
        // placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.source.cancelGuestBookingBy(0, null, null, this);
    }
}
