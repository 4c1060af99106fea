/*
 * Coroutine body that picks the dialog for a cancelation request and publishes it on the view
 * model's uiState. If at least one cancelation item was booked by a guest, the guest cancelation
 * dialog gets the full item list; otherwise the empty booking dialog is shown.
 */
package app.booking;

import kotlinx.coroutines.CoroutineScope;
import app.bookingdialog.BookingDialog;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import com.zalnerix.common.entities.api.booking.CancelationGuestItem;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import events.CancelationGuests;
import events.EmptyBookingState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CancelationStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BookingViewModel viewModel;

    public CancelationStateLambda(BookingViewModel bookingViewModel, Continuation continuation) {

        super(2, continuation);
        this.viewModel = bookingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        BookingViewModel bookingViewModel = this.viewModel;

        return new CancelationStateLambda(bookingViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        CancelationStateLambda cancelationStateLambda = (CancelationStateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cancelationStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        BookingViewModel bookingViewModel = this.viewModel;

        MutableStateFlow mutableStateFlow = bookingViewModel.uiState;

        List list = bookingViewModel.cancelationGuests;
        BookingDialog cancelationGuests = null;
        // An empty list goes straight to the empty dialog without iterating.
        if (list instanceof Collection && list.isEmpty()) {
            cancelationGuests = EmptyBookingState.INSTANCE;
        } else {
            // Stops at the first item booked by a guest; reaching the end without one means the
            // empty dialog. Example: [not booked, booked] opens the guest dialog.
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    cancelationGuests = EmptyBookingState.INSTANCE;
                    break;
                }
                if (((CancelationGuestItem) it.next()).isBookedByGuest()) {
                    // The whole list is passed, including items not booked by a guest.
                    cancelationGuests = new CancelationGuests(bookingViewModel.cancelationGuests);
                    break;
                }
            }
        }
        // Every field other than the dialog keeps its default value.
        BookingDetailsUiEvent bookingDetailsUiEvent = new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, cancelationGuests, null, null, null, 15359);
        mutableStateFlow.setValue(bookingDetailsUiEvent);

        return Unit.INSTANCE;
    }
}
