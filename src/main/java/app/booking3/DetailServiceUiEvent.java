/*
 * Immutable instruction for the service detail screen. It says whether the screen is loading and
 * which notice to show: a booking confirmation for a slot, a subscription or credits-pack offer, a
 * blocked booking, insufficient credits, a booked or cancelled result, or an error. Callers build
 * it through the masked constructor and set only the fields they need. equals and hashCode cover
 * all eleven fields, so a StateFlow holding it ignores a new event that equals the current one.
 */
package app.booking3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;

import hashing.ComposeNodeReconciler;

public final class DetailServiceUiEvent {
    /**
     * bookedSuccess, showSubOrBuyCreditsPack and showSubscription are never null, because the
     * constructor rejects null after applying the defaults.
     */
    public final Pair bookedSuccess;
    public final boolean cancelSuccess;
    public final boolean loading;
    public final boolean responseError;
    public final String responseErrorMessage;
    public final boolean showConfirmationBook;
    public final boolean showInsufficientCredits;
    public final boolean showNoWay;
    public final Pair showSubOrBuyCreditsPack;
    public final Pair showSubscription;
    /**
     * Null when no slot applies. Besides responseErrorMessage, this is the only field that can be
     * null.
     */
    public final SlotInTime slotService;

    // Each set bit of defaultMask replaces the matching argument with its default.
    public DetailServiceUiEvent(boolean loading, boolean showConfirmationBook, SlotInTime slotService, Pair showSubOrBuyCreditsPack, Pair showSubscription, boolean showNoWay, boolean showInsufficientCredits, Pair bookedSuccess, boolean cancelSuccess, boolean responseError, String responseErrorMessage, int defaultMask) {
        // Bits in argument order: 1 loading, 2 showConfirmationBook, 4 slotService, 8
        // showSubOrBuyCreditsPack, 0x10 showSubscription, 0x20 showNoWay, 0x40
        // showInsufficientCredits, 0x80 bookedSuccess, 0x100 cancelSuccess, 0x200 responseError,
        // 0x400 responseErrorMessage; 2047 sets all eleven. For example, 2041 is 0b11111111001,
        // which clears only bits 2 and 4, so showConfirmationBook and slotService come from the
        // arguments.
        showSubOrBuyCreditsPack = (defaultMask & 8) != 0 ? new Pair(Boolean.FALSE, "") : showSubOrBuyCreditsPack;
        showSubscription = (defaultMask & 0x10) != 0 ? new Pair(Boolean.FALSE, "") : showSubscription;
        // The bookedSuccess default pairs FALSE with null, while the other two defaults pair FALSE
        // with an empty string.
        bookedSuccess = (defaultMask & 0x80) != 0 ? new Pair(Boolean.FALSE, null) : bookedSuccess;
        // These checks run after the defaults, so a caller may pass null for a Pair whose bit is
        // set, but a null Pair without its bit throws here.
        Intrinsics.checkNotNullParameter((Object)showSubOrBuyCreditsPack, "showSubOrBuyCreditsPack");
        Intrinsics.checkNotNullParameter((Object)showSubscription, "showSubscription");
        Intrinsics.checkNotNullParameter((Object)bookedSuccess, "bookedSuccess");
        if ((defaultMask & 1) != 0) {
            loading = false;
        }
        this.loading = loading;
        if ((defaultMask & 2) != 0) {
            showConfirmationBook = false;
        }
        this.showConfirmationBook = showConfirmationBook;
        if ((defaultMask & 4) != 0) {
            slotService = null;
        }
        this.slotService = slotService;
        this.showSubOrBuyCreditsPack = showSubOrBuyCreditsPack;
        this.showSubscription = showSubscription;
        if ((defaultMask & 0x20) != 0) {
            showNoWay = false;
        }
        this.showNoWay = showNoWay;
        if ((defaultMask & 0x40) != 0) {
            showInsufficientCredits = false;
        }
        this.showInsufficientCredits = showInsufficientCredits;
        this.bookedSuccess = bookedSuccess;
        if ((defaultMask & 0x100) != 0) {
            cancelSuccess = false;
        }
        this.cancelSuccess = cancelSuccess;
        if ((defaultMask & 0x200) != 0) {
            responseError = false;
        }
        this.responseError = responseError;
        // With bit 0x400 clear the argument is kept even if it is null.
        this.responseErrorMessage = (defaultMask & 0x400) != 0 ? null : responseErrorMessage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailServiceUiEvent)) {
            return false;
        }
        DetailServiceUiEvent other = (DetailServiceUiEvent)object;
        if (this.loading != other.loading) {
            return false;
        }
        if (this.showConfirmationBook != other.showConfirmationBook) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slotService, other.slotService)) {
            return false;
        }
        // Pairs compare by both elements, so a Pair of FALSE and an empty string differs from a
        // Pair of FALSE and null.
        if (!Intrinsics.areEqual(this.showSubOrBuyCreditsPack, other.showSubOrBuyCreditsPack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showSubscription, other.showSubscription)) {
            return false;
        }
        if (this.showNoWay != other.showNoWay) {
            return false;
        }
        if (this.showInsufficientCredits != other.showInsufficientCredits) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookedSuccess, other.bookedSuccess)) {
            return false;
        }
        if (this.cancelSuccess != other.cancelSuccess) {
            return false;
        }
        if (this.responseError != other.responseError) {
            return false;
        }
        return Intrinsics.areEqual(this.responseErrorMessage, other.responseErrorMessage);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order that equals checks them. The Pair fields are hashed
        // directly since they are never null, while a null slot or message adds 0.
        int result = Boolean.hashCode(this.loading) * 31;
        result = ComposeNodeReconciler.addBooleanHash(this.showConfirmationBook, result, 31);
        SlotInTime slotInTime = this.slotService;
        result = (result + (slotInTime == null ? 0 : slotInTime.hashCode())) * 31;
        result = (this.showSubOrBuyCreditsPack.hashCode() + result) * 31;
        result = (this.showSubscription.hashCode() + result) * 31;
        result = ComposeNodeReconciler.addBooleanHash(this.showNoWay, result, 31);
        result = ComposeNodeReconciler.addBooleanHash(this.showInsufficientCredits, result, 31);
        result = (this.bookedSuccess.hashCode() + result) * 31;
        result = ComposeNodeReconciler.addBooleanHash(this.cancelSuccess, result, 31);
        result = ComposeNodeReconciler.addBooleanHash(this.responseError, result, 31);
        String string = this.responseErrorMessage;
        return result + (string != null ? string.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DetailServiceUiEvent(loading=");
        stringBuilder.append(this.loading);
        stringBuilder.append(", showConfirmationBook=");
        stringBuilder.append(this.showConfirmationBook);
        stringBuilder.append(", slotService=");
        stringBuilder.append((Object)this.slotService);
        stringBuilder.append(", showSubOrBuyCreditsPack=");
        stringBuilder.append(this.showSubOrBuyCreditsPack);
        stringBuilder.append(", showSubscription=");
        stringBuilder.append(this.showSubscription);
        stringBuilder.append(", showNoWay=");
        stringBuilder.append(this.showNoWay);
        stringBuilder.append(", showInsufficientCredits=");
        stringBuilder.append(this.showInsufficientCredits);
        stringBuilder.append(", bookedSuccess=");
        stringBuilder.append(this.bookedSuccess);
        stringBuilder.append(", cancelSuccess=");
        stringBuilder.append(this.cancelSuccess);
        stringBuilder.append(", responseError=");
        stringBuilder.append(this.responseError);
        stringBuilder.append(", responseErrorMessage=");
        stringBuilder.append(this.responseErrorMessage);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
