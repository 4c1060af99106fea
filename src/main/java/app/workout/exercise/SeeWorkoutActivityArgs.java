/*
 * Reads the six navigation arguments for the see-workout screen from a Bundle into an immutable
 * value object. fromBundle requires workoutId to be present and non-null and destination to be
 * present, and it fills the four flags from the Bundle or from defaults. equals compares all six
 * fields in declaration order, and hashCode mixes the same six with the 31-multiplier scheme, so
 * the two methods stay consistent.
 */
package app.workout.exercise;

import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;


import androidx.navigation.NavArgs;


public final class SeeWorkoutActivityArgs implements NavArgs {
    /**
     * Must be non-null, because hashCode calls its hashCode without a check. fromBundle guarantees
     * this.
     */
    public final String workoutId;
    /**
     * A required int with no default; fromBundle throws IllegalArgumentException when the key is
     * absent.
     */
    public final int destination;
    public final boolean finalizeAvailable;
    public final boolean isActiveEvent;
    public final boolean reassignActiveTraining;
    public final boolean isEditAvailable;

    public SeeWorkoutActivityArgs(String workoutId, int destination, boolean finalizeAvailable, boolean isActiveEvent, boolean reassignActiveTraining, boolean isEditAvailable) {
        this.workoutId = workoutId;
        this.destination = destination;
        this.finalizeAvailable = finalizeAvailable;
        this.isActiveEvent = isActiveEvent;
        this.reassignActiveTraining = reassignActiveTraining;
        this.isEditAvailable = isEditAvailable;
    }

    public static final SeeWorkoutActivityArgs fromBundle(Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SeeWorkoutActivityArgs.class.getClassLoader());
        if (bundle.containsKey("workoutId")) {
            str = bundle.getString("workoutId");
            if (str != null) {
                // workoutId is checked before destination, so a Bundle missing both reports only
                // workoutId.
                if (!bundle.containsKey("destination")) {
                    throw new IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue");
                } else {
                    int destination = bundle.getInt("destination");
                    // Absent flag keys fall back to true for finalizeAvailable, isActiveEvent and
                    // isEditAvailable, and to false for reassignActiveTraining. So a Bundle
                    // holding only workoutId and destination yields true, true, false, true.
                    boolean finalizeAvailable = bundle.containsKey("finalizeAvailable") ? bundle.getBoolean("finalizeAvailable") : true;
                    boolean isActiveEvent = bundle.containsKey("isActiveEvent") ? bundle.getBoolean("isActiveEvent") : true;
                    return new SeeWorkoutActivityArgs(str, destination, finalizeAvailable, isActiveEvent, bundle.containsKey("reassignActiveTraining") ? bundle.getBoolean("reassignActiveTraining") : false, bundle.containsKey("isEditAvailable") ? bundle.getBoolean("isEditAvailable") : true);
                }
            } else {
                throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeWorkoutActivityArgs)) {
            return false;
        }
        SeeWorkoutActivityArgs seeWorkoutActivityArgs = (SeeWorkoutActivityArgs) obj;
        // The first mismatching field returns false at once; only when all six match does the
        // method return true.
        if (!Intrinsics.areEqual(this.workoutId, seeWorkoutActivityArgs.workoutId)) {
            return false;
        }
        if (this.destination != seeWorkoutActivityArgs.destination) {
            return false;
        }
        if (this.finalizeAvailable != seeWorkoutActivityArgs.finalizeAvailable) {
            return false;
        }
        if (this.isActiveEvent != seeWorkoutActivityArgs.isActiveEvent) {
            return false;
        }
        if (this.reassignActiveTraining != seeWorkoutActivityArgs.reassignActiveTraining) {
            return false;
        }
        return this.isEditAvailable == seeWorkoutActivityArgs.isEditAvailable;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Take workoutId "a" (hash 97),
        // destination 2, and flags true, true, false, true. The steps give 3009*31 = 93279, then
        // 2929810, then 90862271. The next step, 2816768748, wraps in int arithmetic to
        // -1478198548, and the final 1231 gives -1478197317.
        int result = (this.workoutId.hashCode() * 31 + Integer.hashCode(this.destination)) * 31;
        result = (result + Boolean.hashCode(this.finalizeAvailable)) * 31;
        result = (result + Boolean.hashCode(this.isActiveEvent)) * 31;
        result = (result + Boolean.hashCode(this.reassignActiveTraining)) * 31;
        return Boolean.hashCode(this.isEditAvailable) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SeeWorkoutActivityArgs(workoutId=");
        sb.append(this.workoutId);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(", finalizeAvailable=");
        sb.append(this.finalizeAvailable);
        sb.append(", isActiveEvent=");
        sb.append(this.isActiveEvent);
        sb.append(", reassignActiveTraining=");
        sb.append(this.reassignActiveTraining);
        sb.append(", isEditAvailable=");
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(sb, this.isEditAvailable, ")");
    }
}
