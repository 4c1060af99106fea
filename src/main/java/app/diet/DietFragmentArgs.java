/*
 * Reads the optional dietDay navigation argument from a Bundle into an immutable holder with value
 * equality.
 */
package app.diet;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.diet.DietViewData;

import tvi.webrtc.OutlinedCode;

import java.io.Serializable;

public final class DietFragmentArgs implements NavArgs {
    public final DietViewData dietDay;

    static {
        int i = DietViewData.$stable;
    }

    public DietFragmentArgs(DietViewData dietViewData) {
        this.dietDay = dietViewData;
    }

    /**
     * A bundle without the key gives a null dietDay rather than an error. When the key exists, the
     * value is taken as is and cast, so a stored null also yields null. The
     * Parcelable/Serializable test depends only on DietViewData's type, and the exception is
     * thrown only when that type is neither.
     */
    public static final DietFragmentArgs fromBundle(Bundle bundle) {
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", DietFragmentArgs.class, "dietDay")) {
            return new DietFragmentArgs(null);
        }
        if (Parcelable.class.isAssignableFrom(DietViewData.class) || Serializable.class.isAssignableFrom(DietViewData.class)) {
            return new DietFragmentArgs((DietViewData) bundle.get("dietDay"));
        }
        throw new UnsupportedOperationException(DietViewData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DietFragmentArgs)) {
            return false;
        }
        DietFragmentArgs other = (DietFragmentArgs) o;
        if (!Intrinsics.areEqual(dietDay, other.dietDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DietViewData dietDay = this.dietDay;
        // A null dietDay hashes to 0, matching equals, which treats two null values as equal.
        return dietDay == null ? 0 : dietDay.hashCode();
    }

    @Override
    public final String toString() {
        return "DietFragmentArgs(dietDay=" + dietDay + ")";
    }
}
