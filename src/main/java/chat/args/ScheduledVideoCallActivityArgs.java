/*
 * Navigation arguments carrying a single required BookingAction: fromBundle checks that the key is
 * present, that the type can travel in a Bundle and that the value is non-null before building the
 * object. equals, hashCode and toString delegate to that one field.
 */
package chat.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

public final class ScheduledVideoCallActivityArgs implements NavArgs {
    public final BookingAction bookingAction;

    static {
        int i = BookingAction.$stable;
    }

    public ScheduledVideoCallActivityArgs(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }

    public static final ScheduledVideoCallActivityArgs fromBundle(Bundle bundle) {
        // Fails fast with IllegalArgumentException when the key is absent, since this argument has
        // no default value.
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", ScheduledVideoCallActivityArgs.class, "bookingAction")) {
            throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
        }
        // Checked before the cast from Bundle.get; a BookingAction that is neither Parcelable nor
        // Serializable causes UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(BookingAction.class) && !Serializable.class.isAssignableFrom(BookingAction.class)) {
            throw new UnsupportedOperationException(BookingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        BookingAction bookingAction = (BookingAction) bundle.get("bookingAction");
        // A present but null value is rejected as well, so fromBundle never returns a null
        // bookingAction.
        if (bookingAction == null) {
            throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
        }
        return new ScheduledVideoCallActivityArgs(bookingAction);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduledVideoCallActivityArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.bookingAction, ((ScheduledVideoCallActivityArgs) other).bookingAction);
    }

    @Override
    public final int hashCode() {
        // There is no null check here: it relies on bookingAction being non-null, which fromBundle
        // ensures but the public constructor does not enforce.
        return this.bookingAction.hashCode();
    }

    @Override
    public final String toString() {
        return "ScheduledVideoCallActivityArgs(bookingAction=" + this.bookingAction + ")";
    }
}
