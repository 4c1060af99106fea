/*
 * Resumption object for the suspending loadSchedules of the timetable view model: it stores the
 * value delivered on resume and calls loadSchedules again with itself as the continuation.
 */
package app.booking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SchedulesContinuation extends ContinuationImpl {
    public int continuationLabel;
    public Object result;
    public final TimetableBookingViewModel this$0;

    public SchedulesContinuation(TimetableBookingViewModel timetableBookingViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = timetableBookingViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of the label is set before re-entry, and the delivered value waits in
        // result for loadSchedules to read.
        this.continuationLabel |= Integer.MIN_VALUE;
        return TimetableBookingViewModel.loadSchedules(this.this$0, (Continuation) this);
    }
}
