/*
 * Coroutine body that gathers the booking view model's schedule, guests, cancelation items, seat
 * selection and maps into one BookingDetailsUiState and publishes it on scheduleState. It reads
 * only the view model's current fields and never suspends, so the state reflects whatever those
 * fields hold at the moment the coroutine runs.
 */
package app.booking;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import com.zalnerix.common.entities.api.booking.CancelationGuestItem;
import com.zalnerix.common.entities.api.booking.GuestData;
import com.zalnerix.common.entities.uimodel.booking.Schedule;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BookingScreenStateLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final BookingViewModel viewModel;

    public BookingScreenStateLambda(BookingViewModel bookingViewModel, Continuation continuation) {

        super(2, continuation);
        this.viewModel = bookingViewModel;
    }

    /**
     * Each start of the coroutine gets a fresh instance bound to the same view model; the scope
     * argument is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        BookingViewModel bookingViewModel = this.viewModel;

        return new BookingScreenStateLambda(bookingViewModel, continuation);
    }

    /**
     * Runs the body straight through and returns Unit without suspending.
     */
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {

        BookingScreenStateLambda bookingScreenStateLambda = (BookingScreenStateLambda) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        bookingScreenStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine was resumed with is a failure result.
        ResultKt.throwOnFailure(obj);

        BookingViewModel bookingViewModel = this.viewModel;

        MutableStateFlow mutableStateFlow = bookingViewModel.scheduleState;

        Schedule schedule = bookingViewModel.schedule;

        // The view model's guests list is what goes into the state's second argument, under this
        // local name.
        List cancelationGuests = bookingViewModel.guests;

        // Collects the IDs of the guests behind cancelation items; items whose getGuest is null
        // are skipped and duplicates collapse in the set. Example: items with guest id 5, no
        // guest, and guest id 5 again give {5}.
        Iterable iterable = bookingViewModel.cancelationGuests;
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            GuestData data = ((CancelationGuestItem) item).getGuest();
            if (data != null) {
                arrayList.add(data);
            }
        }
        // Presized to the filtered list's size.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            arrayList2.add(((GuestData) next).getId());
        }
        Set idsGuestBookingList = CollectionsKt.toSet(arrayList2);
        boolean canBook = false;
        // Decides whether booking is allowed from the schedule state. State 1 allows it only for a
        // schedule without numbered seats, or once a seat number or place name is chosen; states
        // 3, 12 and 14 to 18 always allow it; every other state leaves it false. Example: state 1,
        // numbered seats, nothing selected gives false.
        switch (bookingViewModel.schedule.getState()) {
            case 1:
                canBook = !bookingViewModel.schedule.isNumberedSeat() || bookingViewModel.selectedSeatNumber != null || bookingViewModel.selectedPlaceName != null;
                break;
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            default:
                break;
            case 3:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                canBook = true;
                break;
        }
        MapsAndPlacesBooking mapsAndPlacesBooking = bookingViewModel.mapsAndPlaces;

        // Stays null when the view model has no maps.
        BookingPlaceMap bookingPlaceMap = mapsAndPlacesBooking == null ? null : mapsAndPlacesBooking.getBookingPlaceMap();

        MapsAndPlacesBooking mapsAndPlacesBooking2 = bookingViewModel.mapsAndPlaces;

        // Never passed on as null: a fresh empty numbered map stands in when the maps or their
        // numbered map are missing.
        BookingPlaceNumberedMap bookingPlaceNumberedMap = null;
        if (mapsAndPlacesBooking2 == null) {
            bookingPlaceNumberedMap = new BookingPlaceNumberedMap();
        } else {
            BookingPlaceNumberedMap bookingPlaceNumberedMap2 = mapsAndPlacesBooking2.getBookingPlaceNumberedMap();

            if (bookingPlaceNumberedMap2 != null) {
                bookingPlaceNumberedMap = bookingPlaceNumberedMap2;
            } else {
                bookingPlaceNumberedMap = new BookingPlaceNumberedMap();
            }
        }
        MapsAndPlacesBooking mapsAndPlacesBooking3 = bookingViewModel.mapsAndPlaces;

        // Missing maps or assistants become an empty list, so the state never holds null here.
        List assistants = mapsAndPlacesBooking3 == null ? null : mapsAndPlacesBooking3.getAssistants();
        if (assistants == null) {
            assistants = CollectionsKt.emptyList();
        }

        BookingDetailsUiState bookingDetailsUiState = new BookingDetailsUiState(schedule, cancelationGuests, idsGuestBookingList, canBook,
                bookingPlaceMap, bookingPlaceNumberedMap, assistants, 128);

        // Replaces the whole state at once; collectors see only the new value.
        mutableStateFlow.setValue(bookingDetailsUiState);

        return Unit.INSTANCE;
    }
}
