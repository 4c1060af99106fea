/*
 * Holds the two navigation arguments of the gender step and converts them to and from a Bundle.
 * fromBundle validates in a fixed order, registerData first and then centerToken. It throws
 * IllegalArgumentException for a missing key or a null value, and UnsupportedOperationException if
 * a type is neither Parcelable nor Serializable. toBundle writes exactly the keys fromBundle
 * reads, and equals, hashCode and toString work on the two fields by value.
 */
package app.signup;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the gender step.
 * Carries the partially-populated {@link RegisterData} being completed and the
 * {@link CenterRegisterInfo} the user is registering against.
 */
public final class StepsGenderFragmentArgs implements NavArgs {
    /**
     * The field itself is final, but the RegisterData it references is mutable; the gender
     * listener calls setGender on it.
     */
    public final CenterRegisterInfo centerToken;
    public final RegisterData registerData;

    static {
        int centerStable = CenterRegisterInfo.$stable;
        int registerStable = RegisterData.$stable;
    }

    /**
     * Creates a new args instance.
     *
     * @param registerData in-progress registration data
     * @param centerToken  the center's registration metadata
     */
    public StepsGenderFragmentArgs(RegisterData registerData, CenterRegisterInfo centerToken) {
        // No null checks here; the non-null guarantee comes only from fromBundle, so direct
        // callers must pass non-null values or hashCode will throw NullPointerException.
        this.registerData = registerData;
        this.centerToken = centerToken;
    }

    public static final StepsGenderFragmentArgs fromBundle(Bundle bundle) {
        RegisterData registerData;
        CenterRegisterInfo centerToken;
        // A failed key check throws before anything is read, so a bundle missing registerData is
        // rejected even when centerToken is present.
        if (!tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", StepsGenderFragmentArgs.class, "registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        }
        // The type test depends only on the classes, so the same branch runs every time. A stored
        // value of another type makes the cast throw ClassCastException before the null check
        // runs.
        if (Parcelable.class.isAssignableFrom(RegisterData.class) || Serializable.class.isAssignableFrom(RegisterData.class)) {
            Object obj = bundle.get("registerData");
            registerData = (RegisterData) obj;
            if (obj == null) {
                throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike registerData, the presence of centerToken is checked directly with containsKey.
        if (!bundle.containsKey("centerToken")) {
            throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) || Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
            Object obj2 = bundle.get("centerToken");
            centerToken = (CenterRegisterInfo) obj2;
            if (obj2 == null) {
                throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(CenterRegisterInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new StepsGenderFragmentArgs(registerData, centerToken);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepsGenderFragmentArgs)) {
            return false;
        }
        StepsGenderFragmentArgs stepsGenderFragmentArgs = (StepsGenderFragmentArgs) other;
        if (!Intrinsics.areEqual(this.registerData, stepsGenderFragmentArgs.registerData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerToken, stepsGenderFragmentArgs.centerToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, for example hashes 7 and 3 give 7 * 31 + 3 = 220; it
        // dereferences both fields, so an instance built with a null field throws here.
        return (this.registerData.hashCode() * 31) + this.centerToken.hashCode();
    }

    @Override
    public final String toString() {
        return "StepsGenderFragmentArgs(registerData=" + this.registerData + ", centerToken=" + this.centerToken + ')';
    }

    /**
     * The arguments as the destination reads them (fromBundle): the data, parcelled, and the centre,
     * serialized.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("registerData", this.registerData);
        bundle.putSerializable("centerToken", this.centerToken);
        return bundle;
    }
}
