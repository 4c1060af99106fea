/*
 * Carries the single navigation argument of the diet screen, a DietViewData stored under the key
 * "dietDay". fromBundle rebuilds an instance from a Bundle and leaves the value null when the key
 * is absent. equals, hashCode and toString all depend on that one value alone.
 */
package app.diet.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.diet.DietViewData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DietActivityArgs implements NavArgs {
    public final DietViewData dietDay;

    public DietActivityArgs(DietViewData dietViewData) {
        this.dietDay = dietViewData;
    }

    public static final DietActivityArgs fromBundle(Bundle bundle) {
        DietViewData dietViewData;
        if (tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", DietActivityArgs.class, "dietDay")) {
            // A value read from a Bundle must be Parcelable or Serializable, so this check throws
            // before any cast is tried.
            if (!Parcelable.class.isAssignableFrom(DietViewData.class) && !Serializable.class.isAssignableFrom(DietViewData.class)) {
                throw new UnsupportedOperationException(DietViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type stored under the key makes this cast throw
            // ClassCastException, while a stored null stays null.
            dietViewData = (DietViewData) bundle.get("dietDay");
        } else {
            dietViewData = null;
        }
        return new DietActivityArgs(dietViewData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DietActivityArgs)) {
            return false;
        }
        DietActivityArgs dietActivityArgs = (DietActivityArgs) obj;
        return Intrinsics.areEqual(this.dietDay, dietActivityArgs.dietDay);
    }

    @Override
    public int hashCode() {
        DietViewData dietViewData = this.dietDay;
        // A null value hashes to 0, which matches areEqual treating two nulls as equal.
        return dietViewData == null ? 0 : dietViewData.hashCode();
    }

    @Override
    public String toString() {
        return "DietActivityArgs(dietDay=" + this.dietDay + ")";
    }
}
