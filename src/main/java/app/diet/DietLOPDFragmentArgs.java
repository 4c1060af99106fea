/*
 * Reads the generateDiet navigation argument from a Bundle into a value holder, treating a missing
 * key as false.
 */
package app.diet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import tvi.webrtc.OutlinedCode;

public final class DietLOPDFragmentArgs implements NavArgs {
    public final boolean generateDiet;

    public DietLOPDFragmentArgs(boolean generateDiet) {
        this.generateDiet = generateDiet;
    }

    public static final DietLOPDFragmentArgs fromBundle(Bundle bundle) {
        // getBoolean runs only when the key is present; absence yields false, the same value
        // DietFragmentObserver puts into its bundle.
        return new DietLOPDFragmentArgs(OutlinedCode.fromBundleHasKey(bundle, "bundle", DietLOPDFragmentArgs.class, "generateDiet") ? bundle.getBoolean("generateDiet") : false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DietLOPDFragmentArgs)) {
            return false;
        }
        DietLOPDFragmentArgs other = (DietLOPDFragmentArgs) o;
        return generateDiet == other.generateDiet;
    }

    @Override
    public final int hashCode() {
        // Equal holders hash alike, since both methods use only generateDiet.
        return Boolean.hashCode(generateDiet);
    }

    @Override
    public final String toString() {
        return "DietLOPDFragmentArgs(generateDiet=" + generateDiet + ")";
    }
}
