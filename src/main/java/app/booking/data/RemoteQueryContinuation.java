package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspending cancel call.
 */
public final class RemoteQueryContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final CancelBookingSource source;

    public RemoteQueryContinuation(CancelBookingSource cancelBookingSource, Continuation continuation) {
        super(continuation);
        this.source = cancelBookingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resume; cancelGuestBooking reads its state from here, not from the placeholder
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.source.cancelGuestBooking(0, null, this);
    }
}
