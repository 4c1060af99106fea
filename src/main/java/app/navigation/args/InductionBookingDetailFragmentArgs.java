/*
 * Holds the one required navigation argument of the booking-detail screen, a BookingAction, and
 * rebuilds it from a Bundle. fromBundle rejects three cases, each with its own exception: a
 * missing key, an action type that is neither Parcelable nor Serializable, and a null value.
 * Equality, hashing and the text form all follow the wrapped action.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import tvi.webrtc.OutlinedCode;

public final class InductionBookingDetailFragmentArgs implements NavArgs {
    public final BookingAction bookingAction;

    static {
        int stable = BookingAction.$stable;
    }

    public InductionBookingDetailFragmentArgs(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }

    public static final InductionBookingDetailFragmentArgs fromBundle(Bundle bundle) {
        // The key must be present, because no default value exists to fall back on.
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", InductionBookingDetailFragmentArgs.class, "bookingAction")) {
            throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
        }
        // A Bundle can carry the action only if its class is Parcelable or Serializable. Otherwise
        // reading it is refused with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(BookingAction.class)
                && !Serializable.class.isAssignableFrom(BookingAction.class)) {
            throw new UnsupportedOperationException(BookingAction.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the stored object untyped, and the cast assumes it is a
        // BookingAction.
        BookingAction bookingAction = (BookingAction) bundle.get("bookingAction");
        if (bookingAction != null) {
            return new InductionBookingDetailFragmentArgs(bookingAction);
        }
        throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InductionBookingDetailFragmentArgs)) {
            return false;
        }
        InductionBookingDetailFragmentArgs inductionBookingDetailFragmentArgs = (InductionBookingDetailFragmentArgs) obj;
        return Intrinsics.areEqual(this.bookingAction, inductionBookingDetailFragmentArgs.bookingAction);
    }

    @Override
    public final int hashCode() {
        // Delegates to the action, so args that are equal under equals also hash alike.
        return this.bookingAction.hashCode();
    }

    @Override
    public final String toString() {
        return "InductionBookingDetailFragmentArgs(bookingAction=" + this.bookingAction + ")";
    }
}
