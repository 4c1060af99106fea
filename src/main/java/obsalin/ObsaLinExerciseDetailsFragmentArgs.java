/*
 * Holds the navigation arguments of the exercise details screen: one non-null exerciseInfo.
 * fromBundle checks, in order, that the key exists, that the declared type is Parcelable or
 * Serializable, and that the stored value is not null, and throws on the first that fails. equals,
 * hashCode and toString look only at exerciseInfo, so two instances wrapping equal infos are equal
 * and hash alike.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

public final class ObsaLinExerciseDetailsFragmentArgs implements NavArgs {
    public final ObsaLinExerciseDetailsInfo exerciseInfo;

    static {
        int i = ObsaLinExerciseDetailsInfo.$stable;
    }

    /**
     * There is no null check here; only fromBundle rejects null, and hashCode would throw on a
     * null exerciseInfo.
     */
    public ObsaLinExerciseDetailsFragmentArgs(ObsaLinExerciseDetailsInfo exerciseInfo) {
        this.exerciseInfo = exerciseInfo;
    }

    public static final ObsaLinExerciseDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A Bundle without the key throws IllegalArgumentException, because the argument has no
        // default to fall back on.
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", ObsaLinExerciseDetailsFragmentArgs.class, "exerciseInfo")) {
            throw new IllegalArgumentException("Required argument \"exerciseInfo\" is missing and does not have an android:defaultValue");
        }
        // This tests the class rather than the stored value, so it gives the same result on every
        // call.
        if (!Parcelable.class.isAssignableFrom(ObsaLinExerciseDetailsInfo.class) && !Serializable.class.isAssignableFrom(ObsaLinExerciseDetailsInfo.class)) {
            throw new UnsupportedOperationException(ObsaLinExerciseDetailsInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The key is known to exist at this point, so a null result means null itself was stored
        // under it.
        ObsaLinExerciseDetailsInfo obsaLinExerciseDetailsInfo = (ObsaLinExerciseDetailsInfo) bundle.get("exerciseInfo");
        if (obsaLinExerciseDetailsInfo == null) {
            throw new IllegalArgumentException("Argument \"exerciseInfo\" is marked as non-null but was passed a null value.");
        }
        return new ObsaLinExerciseDetailsFragmentArgs(obsaLinExerciseDetailsInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObsaLinExerciseDetailsFragmentArgs)) {
            return false;
        }
        ObsaLinExerciseDetailsFragmentArgs obsaLinExerciseDetailsFragmentArgs = (ObsaLinExerciseDetailsFragmentArgs) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to
        // exerciseInfo.equals.
        if (Intrinsics.areEqual(this.exerciseInfo, obsaLinExerciseDetailsFragmentArgs.exerciseInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegating to exerciseInfo keeps hashing consistent with equals.
        return this.exerciseInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ObsaLinExerciseDetailsFragmentArgs(exerciseInfo=" + this.exerciseInfo + ")";
    }
}
