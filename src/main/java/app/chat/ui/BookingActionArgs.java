/*
 * Turns navigation arguments into a holder for one BookingAction, with equality and text output.
 * fromBundle requires a non-null "bookingAction" entry and throws otherwise, so every instance it
 * builds holds a non-null booking. The one booking is exposed under four names: the bookingAction
 * and args fields, getSession and getActivity. All four return the same reference, so screens that
 * read different names share one object.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

import androidx.navigation.NavArgs;

public final class BookingActionArgs implements NavArgs {
    public final BookingAction bookingAction;
    /** The same booking, under the name the dialog actions read. */
    public final BookingAction args;

    public BookingActionArgs(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
        this.args = bookingAction;
    }

    /** The booked session, under the name the scheduled-call screen reads. */
    public final BookingAction getSession() {
        return bookingAction;
    }

    /** The booked activity, under the name the external activity screen reads. */
    public final BookingAction getActivity() {
        return bookingAction;
    }

    /**
     * Checks run in a fixed order: key presence, then the type check, then the null check. A
     * missing key is therefore reported before anything is read from the bundle.
     */
    public static final BookingActionArgs fromBundle(Bundle bundle) {
        if (
                !OutlinedCode.fromBundleHasKey(
                        bundle,
                        "bundle",
                        BookingActionArgs.class,
                        "bookingAction"
                )
        ) {
            throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
        }

        // The type check depends only on the BookingAction class, so it passes for every bundle or
        // throws for every bundle.
        if (
                !Parcelable.class.isAssignableFrom(BookingAction.class) &&
                        !Serializable.class.isAssignableFrom(BookingAction.class)
        ) {
            throw new UnsupportedOperationException(
                    BookingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
            );
        }

        BookingAction bookingAction = (BookingAction) bundle.get("bookingAction");
        if (bookingAction == null) {
            throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
        }

        return new BookingActionArgs(bookingAction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BookingActionArgs)) {
            return false;
        }

        BookingActionArgs other = (BookingActionArgs) obj;
        // Equality uses only bookingAction; args holds the same reference, so comparing it as well
        // would add nothing.
        return Intrinsics.areEqual(bookingAction, other.bookingAction);
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly, so this relies on bookingAction being non-null, which
        // fromBundle ensures.
        return bookingAction.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScheduledVideoCallFragmentArgs(bookingAction=");
        sb.append(bookingAction);
        sb.append(")");
        return sb.toString();
    }
}
