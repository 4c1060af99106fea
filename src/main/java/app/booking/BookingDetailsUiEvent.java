/*
 * Carries one-shot signals from booking logic to the booking-details screen: loading state with an
 * optional numeric message, flags that ask for subscription, credit-pack or insufficient-credit
 * prompts, a reservation timeout, a server error given as text or as a number, a follow-up booking
 * dialog, workout access, a streaming URL and other-assistant data. Instances are immutable and
 * are built through the defaulting constructor. equals, hashCode and toString all cover the
 * fourteen fields.
 */
package app.booking;

import app.bookingdialog.BookingDialog;
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailsUiEvent {
    public final boolean loading;
    /**
     * Null when no message goes with the loading state; equals compares it null-safely.
     */
    public final Integer loadingMessage;
    public final boolean loadingPlaces;
    public final boolean showSubOrBuyCreditsPack;
    public final boolean showSubscription;
    public final boolean showInsufficientCredits;
    public final boolean timeoutReservation;
    public final boolean responseError;
    /**
     * Nothing in the constructor ties this to responseError, so either can be set without the
     * other.
     */
    public final String responseErrorMessage;
    /**
     * A numeric form of the error, kept separate from the text form; both, one or neither may be
     * set.
     */
    public final Integer responseErrorMessageInt;
    public final BookingDialog actionsInBooking;
    public final AccessToWorkout accessToWorkout;
    public final String urlStreaming;
    public final OtherAssistantsData otherAssistants;

    // Each set bit of the last argument replaces the matching parameter with its default (false or null).
    public BookingDetailsUiEvent(boolean z, Integer num, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, String str, Integer num2, BookingDialog actionDispatcher, AccessToWorkout accessToWorkout, String str2, OtherAssistantsData otherAssistantsData, int i) {
        // Example: mask 0x3FFF, which sets all fourteen bits, yields every flag false and every
        // reference null whatever was passed; mask 0 keeps every argument; mask 0x81 drops only
        // loading and responseError. Bits above 0x2000 are not read.
        this.loading = (i & 1) != 0 ? false : z;
        this.loadingMessage = (i & 2) != 0 ? null : num;
        this.loadingPlaces = (i & 4) != 0 ? false : z2;
        this.showSubOrBuyCreditsPack = (i & 8) != 0 ? false : z3;
        this.showSubscription = (i & 0x10) != 0 ? false : z4;
        this.showInsufficientCredits = (i & 0x20) != 0 ? false : z5;
        this.timeoutReservation = (i & 0x40) != 0 ? false : z6;
        this.responseError = (i & 0x80) != 0 ? false : z7;
        this.responseErrorMessage = (i & 0x100) != 0 ? null : str;
        this.responseErrorMessageInt = (i & 0x200) != 0 ? null : num2;
        // The follow-up dialog takes part in equals and hashCode, so events asking for different
        // dialogs differ even when every flag matches.
        this.actionsInBooking = (i & 0x400) != 0 ? null : actionDispatcher;
        this.accessToWorkout = (i & 0x800) != 0 ? null : accessToWorkout;
        this.urlStreaming = (i & 0x1000) != 0 ? null : str2;
        this.otherAssistants = (i & 0x2000) != 0 ? null : otherAssistantsData;
    }

    /**
     * Compares the booleans with == and every nullable field with a null-safe equals, in field
     * order, and returns false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingDetailsUiEvent)) {
            return false;
        }
        BookingDetailsUiEvent bookingDetailsUiEvent = (BookingDetailsUiEvent) obj;
        if (this.loading != bookingDetailsUiEvent.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingMessage, bookingDetailsUiEvent.loadingMessage)) {
            return false;
        }
        if (this.loadingPlaces != bookingDetailsUiEvent.loadingPlaces) {
            return false;
        }
        if (this.showSubOrBuyCreditsPack != bookingDetailsUiEvent.showSubOrBuyCreditsPack) {
            return false;
        }
        if (this.showSubscription != bookingDetailsUiEvent.showSubscription) {
            return false;
        }
        if (this.showInsufficientCredits != bookingDetailsUiEvent.showInsufficientCredits) {
            return false;
        }
        if (this.timeoutReservation != bookingDetailsUiEvent.timeoutReservation) {
            return false;
        }
        if (this.responseError != bookingDetailsUiEvent.responseError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseErrorMessage, bookingDetailsUiEvent.responseErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseErrorMessageInt, bookingDetailsUiEvent.responseErrorMessageInt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionsInBooking, bookingDetailsUiEvent.actionsInBooking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToWorkout, bookingDetailsUiEvent.accessToWorkout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlStreaming, bookingDetailsUiEvent.urlStreaming)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherAssistants, bookingDetailsUiEvent.otherAssistants)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold over all fourteen fields in declaration order, where each nullable
        // field adds 0 when null; two all-default events (mask 0x3FFF) therefore hash identically.
        int i = Boolean.hashCode(this.loading) * 31;
        Integer num = this.loadingMessage;
        int i2 = (i + (num == null ? 0 : num.hashCode())) * 31;
        int i3 = (Boolean.hashCode(this.loadingPlaces) + i2) * 31;
        int i4 = (Boolean.hashCode(this.showSubOrBuyCreditsPack) + i3) * 31;
        int i5 = (Boolean.hashCode(this.showSubscription) + i4) * 31;
        int i6 = (Boolean.hashCode(this.showInsufficientCredits) + i5) * 31;
        int i7 = (Boolean.hashCode(this.timeoutReservation) + i6) * 31;
        int i8 = (Boolean.hashCode(this.responseError) + i7) * 31;
        String str = this.responseErrorMessage;
        int i9 = (i8 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.responseErrorMessageInt;
        int i10 = (i9 + (num2 == null ? 0 : num2.hashCode())) * 31;
        BookingDialog actionDispatcher = this.actionsInBooking;
        int i11 = (i10 + (actionDispatcher == null ? 0 : actionDispatcher.hashCode())) * 31;
        AccessToWorkout accessToWorkout = this.accessToWorkout;
        int i12 = (i11 + (accessToWorkout == null ? 0 : accessToWorkout.hashCode())) * 31;
        String str2 = this.urlStreaming;
        int i13 = (i12 + (str2 == null ? 0 : str2.hashCode())) * 31;
        OtherAssistantsData otherAssistantsData = this.otherAssistants;
        // The last field is added without a final multiply, which closes the fold.
        return i13 + (otherAssistantsData != null ? otherAssistantsData.hashCode() : 0);
    }

    public String toString() {
        // Null fields print as the word null, so a defaulted event still lists every field name.
        return "BookingDetailsUiEvent(loading=" + this.loading + ", loadingMessage=" + this.loadingMessage + ", loadingPlaces=" + this.loadingPlaces
                + ", showSubOrBuyCreditsPack=" + this.showSubOrBuyCreditsPack + ", showSubscription=" + this.showSubscription + ", showInsufficientCredits=" + this.showInsufficientCredits
                + ", timeoutReservation=" + this.timeoutReservation + ", responseError=" + this.responseError + ", responseErrorMessage=" + this.responseErrorMessage
                + ", responseErrorMessageInt=" + this.responseErrorMessageInt + ", actionsInBooking=" + this.actionsInBooking + ", accessToWorkout=" + this.accessToWorkout
                + ", urlStreaming=" + this.urlStreaming + ", otherAssistants=" + this.otherAssistants + ")";
    }
}
