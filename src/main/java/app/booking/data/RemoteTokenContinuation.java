package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a token request; text holds a value kept across suspension.
 */
public final class RemoteTokenContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public String text;

    public final CalendarDataSource source;

    public RemoteTokenContinuation(CalendarDataSource calendarDataSource, Continuation continuation) {
        super(continuation);
        this.source = calendarDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resume, so loadSchedule reuses this state and its saved text.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadSchedule(0, null, this);
    }
}
