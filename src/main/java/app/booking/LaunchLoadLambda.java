package app.booking;

import app.jallabex.ActionDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Written for BookingBaseViewModel.launchLoad$default: the first commit names it and holds no file
 * for it. The coroutine body of a booking load: it reloads the booking (with the places when
 * withPlaces is set). The index and dispatcher the load was asked with are kept for the caller.
 */
public final class LaunchLoadLambda implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final int index;
    public final BookingViewModel viewModel;
    public final boolean withPlaces;
    public final ActionDispatcher dispatcher;

    public LaunchLoadLambda(int index, BookingViewModel viewModel, boolean withPlaces, ActionDispatcher dispatcher, Continuation<?> continuation) {
        this.index = index;
        this.viewModel = viewModel;
        this.withPlaces = withPlaces;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return BookingLoadsKt.reloadBooking(this.viewModel, this.withPlaces, continuation);
    }
}
