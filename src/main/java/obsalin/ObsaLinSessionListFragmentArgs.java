/*
 * Holds the session list screen's only navigation argument, the int idWorkoutHeader, and gives it
 * value semantics. fromBundle requires the key and reads it with getInt; equals, hashCode and
 * toString use only that int.
 */
package obsalin;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import tvi.webrtc.OutlinedCode;

public final class ObsaLinSessionListFragmentArgs implements NavArgs {
    public final int idWorkoutHeader;

    public ObsaLinSessionListFragmentArgs(int i) {
        this.idWorkoutHeader = i;
    }

    public static final ObsaLinSessionListFragmentArgs fromBundle(Bundle bundle) {
        // Only presence is checked; getInt returns a primitive, so no null check is possible, and
        // a value of another type under the key reads as 0.
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", ObsaLinSessionListFragmentArgs.class, "idWorkoutHeader")) {
            throw new IllegalArgumentException("Required argument \"idWorkoutHeader\" is missing and does not have an android:defaultValue");
        }
        return new ObsaLinSessionListFragmentArgs(bundle.getInt("idWorkoutHeader"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObsaLinSessionListFragmentArgs)) {
            return false;
        }
        // Two instances are equal exactly when their ids match.
        return this.idWorkoutHeader == ((ObsaLinSessionListFragmentArgs) obj).idWorkoutHeader;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so id 42 hashes to 42.
        return Integer.hashCode(this.idWorkoutHeader);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ObsaLinSessionListFragmentArgs(idWorkoutHeader=").append(this.idWorkoutHeader).append(")").toString();
    }
}
