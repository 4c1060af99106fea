/*
 * Turns the outcome of a booking request into the next step for the service detail screen. On
 * Success it starts a LoadDetailCoroutine with no service id, which reloads the current service.
 * On Error it reads the attached BookingException and picks one DetailServiceUiEvent for the view
 * model's eventState. Any other Result changes nothing.
 */
package app.booking3;

import support.KotlinSupport;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import base.ChartDataHolder;
import kotlin.Unit;
import common.result.Error;
import outcome.Result;
import common.result.Success;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zalnerix.common.entities.api.signalr.BookingException;
import com.zalnerix.common.entities.uimodel.services.BookResponseTypes;

public final class BookResultCoroutine
extends SuspendLambda
implements Function2 {
    /**
     * Holds the CoroutineScope passed to create, so the success branch launches the reload in this
     * coroutine's own scope.
     */
    public Object L$0;
    public final Result $result;
    public final ServiceDetailViewModel this$0;

    public BookResultCoroutine(Result result, ServiceDetailViewModel serviceDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.this$0 = serviceDetailViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        BookResultCoroutine bookResultCoroutine = new BookResultCoroutine(this.$result, this.this$0, continuation);
        bookResultCoroutine.L$0 = object;
        return bookResultCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation)object2;
        return ((BookResultCoroutine)this.create((CoroutineScope)object, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.L$0;
        Result result = this.$result;
        BookingException bookingException = null;
        ServiceDetailViewModel serviceDetailViewModel = this.this$0;
        if (result instanceof Success) {
            serviceDetailViewModel.getClass();
            // With a null id, LoadDetailCoroutine keeps currentIdService and selectedIds as they
            // are and just starts the schedule load.
            KotlinSupport.launch(coroutineScope, null, null, new LoadDetailCoroutine(serviceDetailViewModel, null, null), 3);
        } else if (result instanceof Error) {
            Object data = ((Error)result).data;
            // A null payload leaves bookingException null, which leads to the generic error event
            // with no message. A non-null payload that is not a BookingException throws
            // ClassCastException here.
            if (data != null) {
                bookingException = (BookingException)data;
            }
            MutableStateFlow mutableStateFlow = serviceDetailViewModel.eventState;
            DetailServiceUiEvent event;
            // Map the booking error code to the event the detail screen shows.
            if (bookingException != null) {
                // BLOCKED_RESERVE, mask 991: every bit except 0x20 and 0x400 is set, so only
                // showNoWay (true) and the server message are kept.
                if (bookingException.getCode() == BookResponseTypes.BLOCKED_RESERVE.getId()) {
                    String message = bookingException.getMessage();
                    event = new DetailServiceUiEvent(false, false, null, null, null, true, false, null, false, false, message, 991);
                } else {
                    int code = bookingException.getCode();
                    int id = BookResponseTypes.SUBSCRIBE_OR_BUY_PACK.getId();
                    String idService = serviceDetailViewModel.idService;
                    // SUBSCRIBE_OR_BUY_PACK, mask 2035: bits 4 and 8 are clear, so the event
                    // carries the selected slot and a holder of TRUE and idService. The message
                    // falls back to null.
                    if (code == id) {
                        ChartDataHolder chartDataHolder = new ChartDataHolder(Boolean.TRUE, idService);
                        event = new DetailServiceUiEvent(false, false, serviceDetailViewModel.selectedSlot, chartDataHolder, null, false, false, null, false, false, null, 2035);
                    } else if (bookingException.getCode() == BookResponseTypes.SUBSCRIBE.getId()) {
                        ChartDataHolder chartDataHolder = new ChartDataHolder(Boolean.TRUE, idService);
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, null, null, chartDataHolder, false, false, null, false, false, message, 1007);
                    } else if (bookingException.getCode() == BookResponseTypes.INSUFFICIENT_CREDITS.getId()) {
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, null, null, null, false, true, null, false, false, message, 959);
                    } else if (bookingException.getActionFee() != null && bookingException.getActionCredits() != null) {
                        ChartDataHolder chartDataHolder = new ChartDataHolder(Boolean.TRUE, idService);
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, serviceDetailViewModel.selectedSlot, chartDataHolder, null, false, false, null, false, false, message, 1011);
                    } else if (bookingException.getActionCredits() != null) {
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, null, null, null, false, true, null, false, false, message, 959);
                    } else if (bookingException.getActionFee() != null) {
                        ChartDataHolder chartDataHolder = new ChartDataHolder(Boolean.TRUE, idService);
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, null, null, chartDataHolder, false, false, null, false, false, message, 1007);
                    } else {
                        // Neither action field: mask 511 leaves bits 0x200 and 0x400 clear, so
                        // responseError is true and the server message is kept.
                        String message = bookingException.getMessage();
                        event = new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, message, 511);
                    }
                }
            } else {
                // The same generic error, but without an exception there is no message.
                event = new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, null, 511);
            }
            mutableStateFlow.k(event);
        }
        return Unit.INSTANCE;
    }
}
