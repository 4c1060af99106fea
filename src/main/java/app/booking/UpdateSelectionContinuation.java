/*
 * Resumption object for the suspending updateSelection of the timetable view model; besides the
 * label and the resumed value it holds two fields, pendingState and viewModelRef.
 */
package app.booking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSelectionContinuation extends ContinuationImpl {
    public int continuationLabel;
    public Dh.k0_2 pendingState;
    public Object result;
    public final TimetableBookingViewModel this$0;
    public TimetableBookingViewModel viewModelRef;

    public UpdateSelectionContinuation(TimetableBookingViewModel timetableBookingViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = timetableBookingViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        // On resume it sets the sign bit of the label and calls updateSelection again with a null
        // second argument and itself as the continuation.
        return TimetableBookingViewModel.updateSelection(this.this$0, null, (Continuation) this);
    }
}
