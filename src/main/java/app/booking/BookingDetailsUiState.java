/*
 * Immutable snapshot of the booking-details screen: the schedule, the guest list, the set of
 * booked guests, whether booking actions are active, an optional place map, a numbered place map
 * and an assistants list. The constructor fills some arguments from defaults chosen by a bit mask.
 * equals, hashCode and toString cover all eight fields, including a cancellation-guest list that
 * this constructor always sets empty.
 */
package app.booking;

import com.zalnerix.common.entities.uimodel.booking.Schedule;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class BookingDetailsUiState {
    public final boolean activeBookingActions;
    public final List bookingAssistantsList;
    public final BookingPlaceMap bookingPlaceMap;
    public final BookingPlaceNumberedMap bookingMapNumbered;
    public final List cancelationGuestsList;
    public final Set guestBooked;
    public final List listGuest;
    public final Schedule schedule;

    // Bits 16, 32 and 64 of the last argument select the defaults of the map, the numbered map and the assistants list.
    public BookingDetailsUiState(Schedule schedule, List list, Set set, boolean z, BookingPlaceMap bookingPlaceMap, BookingPlaceNumberedMap bookingPlaceNumberedMap, List list2, int i) {
        // Bits 1, 2, 4 and 8 are not read, so schedule, guest list, booked set and the active flag
        // always come from the arguments. Example: mask 112 (16 + 32 + 64) ignores the three
        // passed values and gives a null map, a new BookingPlaceNumberedMap and an empty list.
        if ((i & 16) != 0) {
            bookingPlaceMap = null;
        }
        if ((i & 32) != 0) {
            // Each defaulted instance gets its own numbered map object rather than a shared one.
            bookingPlaceNumberedMap = new BookingPlaceNumberedMap();
        }
        // The same empty list instance serves as the assistants default and as the cancellation
        // list.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((i & 64) != 0) {
            list2 = emptyList;
        }
        // Checks run after defaults are applied, so a null numbered map or assistants list is
        // accepted when its default bit is set; guestBooked and bookingPlaceMap are not checked.
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(list, "listGuest");
        Intrinsics.checkNotNullParameter(bookingPlaceNumberedMap, "bookingMapNumbered");
        Intrinsics.checkNotNullParameter(list2, "bookingAssistantsList");
        this.schedule = schedule;
        this.listGuest = list;
        this.guestBooked = set;
        this.activeBookingActions = z;
        this.bookingPlaceMap = bookingPlaceMap;
        this.bookingMapNumbered = bookingPlaceNumberedMap;
        this.bookingAssistantsList = list2;
        // No constructor parameter reaches this field.
        this.cancelationGuestsList = emptyList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingDetailsUiState)) {
            return false;
        }
        BookingDetailsUiState bookingDetailsUiState = (BookingDetailsUiState) obj;
        if (!Intrinsics.areEqual(this.schedule, bookingDetailsUiState.schedule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listGuest, bookingDetailsUiState.listGuest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guestBooked, bookingDetailsUiState.guestBooked)) {
            return false;
        }
        if (this.activeBookingActions != bookingDetailsUiState.activeBookingActions) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingPlaceMap, bookingDetailsUiState.bookingPlaceMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingMapNumbered, bookingDetailsUiState.bookingMapNumbered)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingAssistantsList, bookingDetailsUiState.bookingAssistantsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelationGuestsList, bookingDetailsUiState.cancelationGuestsList)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight fields in order with multiplier 31; only bookingPlaceMap is tested for null,
     * adding 0 when absent.
     */
    public int hashCode() {
        int i = this.schedule.hashCode() * 31;
        int i2 = (this.listGuest.hashCode() + i) * 31;
        int i3 = (this.guestBooked.hashCode() + i2) * 31;
        int i4 = (Boolean.hashCode(this.activeBookingActions) + i3) * 31;
        BookingPlaceMap bookingPlaceMap = this.bookingPlaceMap;
        int i5 = (i4 + (bookingPlaceMap == null ? 0 : bookingPlaceMap.hashCode())) * 31;
        int i6 = (this.bookingMapNumbered.hashCode() + i5) * 31;
        int iA = (this.bookingAssistantsList.hashCode() + i6) * 31;
        return this.cancelationGuestsList.hashCode() + iA;
    }

    public String toString() {
        return "BookingDetailsUiState(schedule=" + this.schedule + ", listGuest=" + this.listGuest + ", guestBooked=" + this.guestBooked + ", activeBookingActions=" + this.activeBookingActions + ", bookingPlaceMap=" + this.bookingPlaceMap + ", bookingMapNumbered=" + this.bookingMapNumbered + ", bookingAssistantsList=" + this.bookingAssistantsList + ", cancelationGuestsList=" + this.cancelationGuestsList + ")";
    }
}
