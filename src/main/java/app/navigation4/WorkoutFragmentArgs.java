/*
 * Holds the seven navigation arguments of the workout screen and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order and throws IllegalArgumentException at the first one
 * missing, or at a null title, subtitle or objective. urlWorkout may be null. equals compares all
 * seven fields, so two argument sets are equal only when every field matches.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import tvi.webrtc.OutlinedCode;

public final class WorkoutFragmentArgs implements NavArgs {
    public final String title;
    public final String subtitle;
    public final String objective;
    public final String urlWorkout;
    public final int numberWeek;
    public final int numberDay;
    public final int workoutId;

    /**
     * Parameter order differs from field order: week and day come third and fourth, before
     * objective and urlWorkout.
     */
    public WorkoutFragmentArgs(String str, String str2, int i, int i2, String str3, String str4, int workoutId) {
        this.title = str;
        this.subtitle = str2;
        this.objective = str3;
        this.urlWorkout = str4;
        this.numberWeek = i;
        this.numberDay = i2;
        this.workoutId = workoutId;
    }


    public static final WorkoutFragmentArgs fromBundle(Bundle bundle) {
        // Only the title's presence is checked through OutlinedCode.fromBundleHasKey; every other
        // key uses Bundle.containsKey directly.
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", WorkoutFragmentArgs.class, "title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("title");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("subtitle")) {
            throw new IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("subtitle");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("objective")) {
            throw new IllegalArgumentException("Required argument \"objective\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("objective");
        if (string3 == null) {
            throw new IllegalArgumentException("Argument \"objective\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("urlWorkout")) {
            throw new IllegalArgumentException("Required argument \"urlWorkout\" is missing and does not have an android:defaultValue");
        }
        // The key must be present, but its value may be null and is kept as is.
        String string4 = bundle.getString("urlWorkout");
        // The int keys need an explicit presence check because Bundle.getInt returns 0 for a
        // missing key, which would otherwise pass silently as week 0.
        if (!bundle.containsKey("numberWeek")) {
            throw new IllegalArgumentException("Required argument \"numberWeek\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("numberWeek");
        if (!bundle.containsKey("numberDay")) {
            throw new IllegalArgumentException("Required argument \"numberDay\" is missing and does not have an android:defaultValue");
        }
        int i2 = bundle.getInt("numberDay");
        // The routine the session belongs to (its idWorkoutHeader), which the screen loads.
        if (!bundle.containsKey("workoutId")) {
            throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
        }
        // Follows the constructor's order, in which week and day precede objective and urlWorkout,
        // not the order the keys were read.
        return new WorkoutFragmentArgs(string, string2, i, i2, string3, string4, bundle.getInt("workoutId"));
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkoutFragmentArgs)) {
            return false;
        }
        WorkoutFragmentArgs workoutFragmentArgs = (WorkoutFragmentArgs) other;
        return Intrinsics.areEqual(this.title, workoutFragmentArgs.title) && Intrinsics.areEqual(this.subtitle, workoutFragmentArgs.subtitle) && Intrinsics.areEqual(this.objective, workoutFragmentArgs.objective) && Intrinsics.areEqual(this.urlWorkout, workoutFragmentArgs.urlWorkout) && this.numberWeek == workoutFragmentArgs.numberWeek && this.numberDay == workoutFragmentArgs.numberDay && this.workoutId == workoutFragmentArgs.workoutId;
    }


    @Override
    public final int hashCode() {
        // Only urlWorkout is treated as nullable, matching fromBundle, which rejects null for the
        // other strings. The fields are folded in with factors of 31, and workoutId is added after
        // the last multiplication.
        return 31 * (Integer.hashCode(this.numberDay) + (((this.urlWorkout == null ? 0 : this.urlWorkout.hashCode()) + (((this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31) + this.objective.hashCode()) * 31) * 31 + Integer.hashCode(this.numberWeek)) * 31) + Integer.hashCode(this.workoutId);
    }


    @Override
    public final String toString() {
        // Lists the fields in declaration order, e.g. WorkoutFragmentArgs(title=Legs, subtitle=A,
        // objective=B, urlWorkout=null, numberWeek=2, numberDay=3, workoutId=7).
        StringBuilder builder = new StringBuilder("WorkoutFragmentArgs(title=").append(this.title).append(", subtitle=").append(this.subtitle)
                .append(", objective=").append(this.objective).append(", urlWorkout=").append(this.urlWorkout).append(", numberWeek=").append(this.numberWeek)
                .append(", numberDay=");
        return builder.append(this.numberDay).append(", workoutId=").append(this.workoutId).append(")").toString();
    }
}
