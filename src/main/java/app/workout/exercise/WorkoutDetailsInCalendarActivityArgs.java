/*
 * Builds the single workoutId argument of the calendar workout-details screen from a Bundle, and
 * gives it value equality, hashing and a readable string form. fromBundle throws
 * IllegalArgumentException when OutlinedCode.fromBundleHasKey reports the key missing, or when the
 * stored string is null.
 */
package app.workout.exercise;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.health.platform.client.proto.OutlineHelper;

import androidx.navigation.NavArgs;

import tvi.webrtc.OutlinedCode;

public final class WorkoutDetailsInCalendarActivityArgs implements NavArgs {
    public final String workoutId;

    public WorkoutDetailsInCalendarActivityArgs(String workoutId) {
        this.workoutId = workoutId;
    }

    public static final WorkoutDetailsInCalendarActivityArgs fromBundle(Bundle bundle) {
        if (OutlinedCode.fromBundleHasKey(bundle, "bundle", WorkoutDetailsInCalendarActivityArgs.class, "workoutId")) {
            String string = bundle.getString("workoutId");
            // A key that is present but maps to null is rejected separately from a missing key, so
            // the two failures carry different messages.
            if (string != null) {
                return new WorkoutDetailsInCalendarActivityArgs(string);
            }
            throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutDetailsInCalendarActivityArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.workoutId, ((WorkoutDetailsInCalendarActivityArgs) obj).workoutId);
    }

    @Override
    public final int hashCode() {
        // When the object is built by fromBundle, workoutId is non-null, so this call cannot fail
        // on that path.
        return this.workoutId.hashCode();
    }

    @Override
    public final String toString() {
        return OutlineHelper.appendAndBuild(new StringBuilder("WorkoutDetailsInCalendarActivityArgs(workoutId="), this.workoutId, ")");
    }
}
