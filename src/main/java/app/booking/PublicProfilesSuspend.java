/*
 * Coroutine body that lists the attendees to show from the view model's mapsAndPlaces. It takes
 * the first available source among the place map, the numbered place map and the assistants list,
 * then keeps only public profiles that belong to no guest. It never suspends. create and invoke
 * give each call a fresh instance bound to the same view model.
 */
package app.booking;

import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMapKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PublicProfilesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingViewModel viewModel;

    public PublicProfilesSuspend(BookingViewModel bookingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PublicProfilesSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PublicProfilesSuspend) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable asList;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before any work.
        ResultKt.throwOnFailure(result);
        MapsAndPlacesBooking mapsAndPlaces = this.viewModel.mapsAndPlaces;
        BookingPlaceMap bookingPlaceMap;
        // Moves on to the numbered map when mapsAndPlaces is null, has no place map, or the
        // conversion gives null.
        if (mapsAndPlaces == null || (bookingPlaceMap = mapsAndPlaces.getBookingPlaceMap()) == null
                || (asList = BookingPlaceMapKt.toMembersProfileList(bookingPlaceMap)) == null) {
            MapsAndPlacesBooking mapsAndPlaces2 = this.viewModel.mapsAndPlaces;
            BookingPlaceNumberedMap bookingPlaceNumberedMap;
            if (mapsAndPlaces2 != null && (bookingPlaceNumberedMap = mapsAndPlaces2.getBookingPlaceNumberedMap()) != null) {
                asList = BookingPlaceNumberedKt.toMembersProfileList(bookingPlaceNumberedMap);
            } else {
                MapsAndPlacesBooking mapsAndPlaces3 = this.viewModel.mapsAndPlaces;
                if (mapsAndPlaces3 != null) {
                    // When neither map exists the assistants are used, and they may themselves be
                    // null, which leads to the empty list.
                    asList = mapsAndPlaces3.getAssistants();
                } else {
                    asList = null;
                }
            }
        }
        Collection collection;
        // With no source at all, the shared empty list is returned instead of a new list.
        if (asList != null) {
            collection = new ArrayList<>();
            for (Object item : asList) {
                // Each element is cast, so a source holding anything other than
                // MemberPublicProfile throws ClassCastException.
                MemberPublicProfile profile = (MemberPublicProfile) item;
                // Only public profiles that do not belong to a guest are listed.
                if (profile.isPublicProfile() && profile.getGuest() == null) {
                    collection.add(item);
                }
            }
        } else {
            collection = CollectionsKt.emptyList();
        }
        return collection;
    }
}
