/*
 * Holds the suspended state of TimetableBookingViewModel.loadBookingTypes. On resumption it stores
 * the result, sets the sign bit of label to mark a re-entry, and calls loadBookingTypes again with
 * itself so that the call continues where it stopped.
 */
package app.booking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookingResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public TimetableBookingViewModel savedViewModel;
    public final TimetableBookingViewModel repository;

    public BookingResumeContinuation(TimetableBookingViewModel timetableBookingViewModel, Continuation continuation) {
        super(continuation);
        this.repository = timetableBookingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadBookingTypes(this);
    }
}
