package app.booking.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspending upload call.
 */
public final class RemoteUploadContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final CalendarDataSource source;

    public RemoteUploadContinuation(CalendarDataSource calendarDataSource, Continuation continuation) {
        super(continuation);
        this.source = calendarDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resume, so loadCalendarDay reuses this state rather than making new state.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadCalendarDay(null, this);
    }
}
