/*
 * Turns the navigation-argument Bundle for the booking-workout screen into a typed holder of one
 * AccessToWorkout, and gives that holder value semantics. fromBundle is the only path from a
 * Bundle. It requires the "accessToWorkout" key to be present, the value to be non-null, and
 * AccessToWorkout to be storable in a Bundle, and it throws otherwise. equals, hashCode and
 * toString all derive from that single field, so two holders with equal AccessToWorkout values
 * compare equal.
 */
package app.workout.exercise;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class BookingWorkoutActivityArgs implements NavArgs {
    static {
        int i = AccessToWorkout.$stable;
    }

    public final AccessToWorkout accessToWorkout;

    public BookingWorkoutActivityArgs(AccessToWorkout accessToWorkout) {
        this.accessToWorkout = accessToWorkout;
    }

    public static final BookingWorkoutActivityArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets the Bundle unmarshal AccessToWorkout, a type from
        // another package, when the value is read below.
        bundle.setClassLoader(BookingWorkoutActivityArgs.class.getClassLoader());
        if (bundle.containsKey("accessToWorkout")) {
            // This runtime check confirms the argument type can travel in a Bundle at all. When
            // neither interface is implemented, the method fails here with
            // UnsupportedOperationException instead of failing later at the cast.
            if (Parcelable.class.isAssignableFrom(AccessToWorkout.class) || Serializable.class.isAssignableFrom(AccessToWorkout.class)) {
                AccessToWorkout accessToWorkout = (AccessToWorkout) bundle.get("accessToWorkout");
                if (accessToWorkout != null) {
                    return new BookingWorkoutActivityArgs(accessToWorkout);
                }
                throw new IllegalArgumentException("Argument \"accessToWorkout\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(AccessToWorkout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"accessToWorkout\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingWorkoutActivityArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.accessToWorkout, ((BookingWorkoutActivityArgs) obj).accessToWorkout);
    }

    @Override
    public final int hashCode() {
        return this.accessToWorkout.hashCode();
    }

    @Override
    public final String toString() {
        return "BookingWorkoutActivityArgs(accessToWorkout=" + this.accessToWorkout + ")";
    }
}
