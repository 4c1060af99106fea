package app.booking;

import kotlinx.coroutines.CoroutineScope;
import actions.ActionDispatcher;
import androidx.lifecycle.ViewModelKt;
import app.util.KotlinSupport;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import events.EmptyBookingState;

/**
 * Applies the outcome of a booking step to the booking screen by publishing one UI event, chosen
 * by the step code.
 */
public final class BookingStateUpdateLambda extends SuspendLambda implements Function2 {

    public final boolean enabled;
    public final ActionDispatcher error;
    public final int step;
    public final BookingViewModel viewModel;

    public BookingStateUpdateLambda(int step, BookingViewModel bookingViewModel, boolean enabled, ActionDispatcher error, Continuation continuation) {

        super(2, continuation);
        this.step = step;
        this.viewModel = bookingViewModel;
        this.enabled = enabled;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        BookingViewModel bookingViewModel = this.viewModel;

        int i = this.step;
        BookingStateUpdateLambda bookingStateUpdateLambda = new BookingStateUpdateLambda(i, bookingViewModel, this.enabled, this.error, continuation);
        return bookingStateUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The result is ignored: invoke always reports Unit to the caller.
        BookingStateUpdateLambda bookingStateUpdateLambda = (BookingStateUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bookingStateUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        BookingViewModel bookingViewModel = this.viewModel;

        int step = this.step;
        // Step 1 refreshes the booking, step 3 shows an empty state, steps 12 and 16 confirm the
        // reservation; any other step shows the error only when one was given.
        if (step != 1) {
            if (step != 3) {
                if (step != 12 && step != 16) {

                    // With no error, no event is emitted and the previous one stays on the flow.
                    if (this.error != null) {
                        BookingDetailsUiEvent bookingDetailsUiEvent = new BookingDetailsUiEvent(
                                false, null, false, false, false, false, false,
                                false, null, null, this.error, null, null, null, 15359);
                        bookingViewModel.uiEvent.setValue(bookingDetailsUiEvent);
                    }
                } else {
                    // Cleared before the follow-up coroutine starts, so a new reservation is not
                    // blocked by this one.
                    bookingViewModel.reservationInProgress = false;
                    // string resource id of the message shown
                    BookingDetailsUiEvent bookingDetailsUiEvent2 = new BookingDetailsUiEvent(
                            true, Integer.valueOf(2131952884), false, false, false, false, false,
                            false, null, null, null, null, null, null, 16380);
                    bookingViewModel.uiEvent.setValue(bookingDetailsUiEvent2);
                    // Launched separately so this step returns without waiting for the booking
                    // result to be handled.
                    KotlinSupport.launch(ViewModelKt.getViewModelScope(bookingViewModel), null, null, new BookingResultHandler(bookingViewModel, null), 3);
                }
            } else {
                BookingDetailsUiEvent bookingDetailsUiEvent3 = new BookingDetailsUiEvent(
                        false, null, false, false, false, false, false,
                        false, null, null, EmptyBookingState.INSTANCE, null, null, null, 15359);
                bookingViewModel.uiEvent.setValue(bookingDetailsUiEvent3);
            }
        } else {
            bookingViewModel.refreshBooking(this.enabled);
        }
        return Unit.INSTANCE;
    }
}
