/*
 * Holds the navigation arguments of the exercise list screen: one non-null workoutInfo. fromBundle
 * fails with an exception when the key is missing, when the declared type is neither Parcelable
 * nor Serializable, or when the stored value is null, checked in that order. equals, hashCode and
 * toString depend only on workoutInfo.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

public final class ObsaLinExerciseListFragmentArgs implements NavArgs {
    public final ObsaLinWorkoutInfo workoutInfo;

    static {
        int i = ObsaLinWorkoutInfo.$stable;
    }

    /**
     * The constructor accepts null; only fromBundle enforces non-null, and hashCode relies on it.
     */
    public ObsaLinExerciseListFragmentArgs(ObsaLinWorkoutInfo workoutInfo) {
        this.workoutInfo = workoutInfo;
    }

    public static final ObsaLinExerciseListFragmentArgs fromBundle(Bundle bundle) {
        // A missing key is an error, not a default, because the argument declares no default
        // value.
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", ObsaLinExerciseListFragmentArgs.class, "workoutInfo")) {
            throw new IllegalArgumentException("Required argument \"workoutInfo\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ObsaLinWorkoutInfo.class) && !Serializable.class.isAssignableFrom(ObsaLinWorkoutInfo.class)) {
            throw new UnsupportedOperationException(ObsaLinWorkoutInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Presence was already checked, so null here means null was explicitly stored for the key.
        ObsaLinWorkoutInfo obsaLinWorkoutInfo = (ObsaLinWorkoutInfo) bundle.get("workoutInfo");
        if (obsaLinWorkoutInfo == null) {
            throw new IllegalArgumentException("Argument \"workoutInfo\" is marked as non-null but was passed a null value.");
        }
        return new ObsaLinExerciseListFragmentArgs(obsaLinWorkoutInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObsaLinExerciseListFragmentArgs)) {
            return false;
        }
        ObsaLinExerciseListFragmentArgs obsaLinExerciseListFragmentArgs = (ObsaLinExerciseListFragmentArgs) obj;
        // Two argument objects are equal exactly when their workoutInfo values are equal, with
        // null matching null.
        if (Intrinsics.areEqual(this.workoutInfo, obsaLinExerciseListFragmentArgs.workoutInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal workoutInfo values give equal hashes, as equals requires.
        return this.workoutInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ObsaLinExerciseListFragmentArgs(workoutInfo=" + this.workoutInfo + ")";
    }
}
