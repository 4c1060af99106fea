/*
 * Navigation arguments for the birthday step of signup, holding a RegisterData and a
 * CenterRegisterInfo, either read from a Bundle by fromBundle or built directly. The centre value
 * travels under the key centerToken although the field is named centerInfo, and toString and
 * getCenterToken both use the key's name. Equality and hashing cover both values, so two argument
 * sets match only when both parts are equal.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class StepsDateBirthdayFragmentArgs implements NavArgs {
    public final CenterRegisterInfo centerInfo;
    public final RegisterData registerData;

    static {
        int i3 = CenterRegisterInfo.$stable;
        int i4 = RegisterData.$stable;
    }

    /**
     * Only fromBundle rejects null values; this constructor stores whatever it is given.
     */
    public StepsDateBirthdayFragmentArgs(RegisterData registerData2, CenterRegisterInfo centerRegisterInfo) {
        this.registerData = registerData2;
        this.centerInfo = centerRegisterInfo;
    }

    /**
     * The checks run in a fixed order and the first failure throws: registerData presence, type
     * and non-null value, then the same three for centerToken. Presence of registerData is tested
     * through OutlinedCode.fromBundleHasKey, while centerToken is tested with containsKey
     * directly. A class that is neither Parcelable nor Serializable fails with
     * UnsupportedOperationException before its value is cast.
     */
    public static final StepsDateBirthdayFragmentArgs fromBundle(Bundle bundle) {
        if (!tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", StepsDateBirthdayFragmentArgs.class, "registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RegisterData.class) || Serializable.class.isAssignableFrom(RegisterData.class)) {
            RegisterData registerData = (RegisterData) bundle.get("registerData");
            // A key that is present but holds null fails here with IllegalArgumentException
            // instead of being accepted.
            if (registerData == null) {
                throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("centerToken")) {
                throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) || Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
                CenterRegisterInfo centerRegisterInfo = (CenterRegisterInfo) bundle.get("centerToken");
                if (centerRegisterInfo != null) {
                    return new StepsDateBirthdayFragmentArgs(registerData, centerRegisterInfo);
                }
                throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(CenterRegisterInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsDateBirthdayFragmentArgs)) {
            return false;
        }
        StepsDateBirthdayFragmentArgs stepsDateBirthdayFragmentArgs = (StepsDateBirthdayFragmentArgs) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.registerData, stepsDateBirthdayFragmentArgs.registerData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerInfo, stepsDateBirthdayFragmentArgs.centerInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the registerData hash plus the centerInfo hash, so hashes 2 and 5
        // give 67.
        return this.centerInfo.hashCode() + (this.registerData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        RegisterData registerData2 = this.registerData;
        CenterRegisterInfo centerRegisterInfo = this.centerInfo;
        return "StepsDateBirthdayFragmentArgs(registerData=" + registerData2 + ", centerToken=" + centerRegisterInfo + ")";
    }

    /** The centre under the argument's own name (centerToken), as the birthday step reads it. */
    public final CenterRegisterInfo getCenterToken() {
        return this.centerInfo;
    }
}
