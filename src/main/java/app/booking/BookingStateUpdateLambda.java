/*
 * Coroutine body that reacts to a booking step code by refreshing the booking, opening a dialog,
 * or reporting success and handing the result to a separate handler. The step, the enabled flag
 * and the dialog are fixed at construction and copied into each new instance by create, so every
 * run sees the same inputs. All changes go through the view model's uiState or its own methods.
 */
package app.booking;

import kotlinx.coroutines.CoroutineScope;
import app.bookingdialog.BookingDialog;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import events.EmptyBookingState;

public final class BookingStateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed to refreshBooking when the step is 1.
     */
    public final boolean enabled;
    /**
     * Dialog shown for steps without their own branch; null means nothing is published for them.
     */
    public final BookingDialog error;
    public final int step;
    public final BookingViewModel viewModel;

    public BookingStateUpdateLambda(int step, BookingViewModel bookingViewModel, boolean enabled, BookingDialog error, Continuation continuation) {

        super(2, continuation);
        this.step = step;
        this.viewModel = bookingViewModel;
        this.enabled = enabled;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        BookingViewModel bookingViewModel = this.viewModel;

        return new BookingStateUpdateLambda(this.step, bookingViewModel, this.enabled, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The arguments are cast, so anything other than a scope and a continuation throws
        // ClassCastException.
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
        // Step 1 refreshes, step 3 shows the empty booking dialog, steps 12 and 16 report success,
        // and any other step falls back to the error dialog.
        if (step != 1) {
            if (step != 3) {
                if (step != 12 && step != 16) {

                    // With no error dialog the state is left untouched.
                    if (this.error != null) {
                        BookingDetailsUiEvent bookingDetailsUiEvent = new BookingDetailsUiEvent(
                                false, null, false, false, false, false, false,
                                false, null, null, this.error, null, null, null, 15359);
                        bookingViewModel.uiState.setValue(bookingDetailsUiEvent);
                    }
                } else {
                    // The in-progress flag is cleared before the success event is published and
                    // before the handler starts.
                    bookingViewModel.reservationInProgress = false;
                    // string resource id of the message shown
                    BookingDetailsUiEvent bookingDetailsUiEvent2 = new BookingDetailsUiEvent(
                            true, Integer.valueOf(2131952884), false, false, false, false, false,
                            false, null, null, null, null, null, null, 16380);
                    bookingViewModel.uiState.setValue(bookingDetailsUiEvent2);
                    // The handler runs in its own coroutine in the view model's scope, so this
                    // body returns without waiting for it and the handler ends if that scope is
                    // cancelled.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(bookingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BookingResultHandler(bookingViewModel).handle(continuation));
                }
            } else {
                BookingDetailsUiEvent bookingDetailsUiEvent3 = new BookingDetailsUiEvent(
                        false, null, false, false, false, false, false,
                        false, null, null, EmptyBookingState.INSTANCE, null, null, null, 15359);
                bookingViewModel.uiState.setValue(bookingDetailsUiEvent3);
            }
        } else {
            bookingViewModel.refreshBooking(this.enabled);
        }
        return Unit.INSTANCE;
    }
}
