/*
 * Suspended state of CalendarDataSource.loadBookingTypes; invokeSuspend keeps the value the
 * coroutine resumed with in result and calls that method again with itself as the continuation.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteUploadContinuation2 extends ContinuationImpl {
    public int label;

    public Object result;

    public final CalendarDataSource source;

    public RemoteUploadContinuation2(CalendarDataSource calendarDataSource, Continuation continuation) {
        super(continuation);
        this.source = calendarDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resume, so loadBookingTypes continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadBookingTypes(this);
    }
}
