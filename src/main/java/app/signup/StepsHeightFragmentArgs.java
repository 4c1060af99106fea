/*
 * Holds the height step's navigation arguments, the in-progress RegisterData and the center info,
 * and rebuilds them from a Bundle. fromBundle checks registerData before centerToken and throws
 * IllegalArgumentException for a missing key or a null value. equals, hashCode and toString
 * compare and print both fields by value.
 */
package app.signup;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/** Navigation arguments for the height onboarding step. */
public final class StepsHeightFragmentArgs implements NavArgs {
    public final CenterRegisterInfo centerToken;
    public final RegisterData registerData;

    static {
        int centerStable = CenterRegisterInfo.$stable;
        int registerStable = RegisterData.$stable;
    }

    /**
     * No null checks; hashCode dereferences both fields, so only fromBundle guarantees an instance
     * whose hash can be computed.
     */
    public StepsHeightFragmentArgs(RegisterData registerData, CenterRegisterInfo centerToken) {
        this.registerData = registerData;
        this.centerToken = centerToken;
    }

    public static final StepsHeightFragmentArgs fromBundle(Bundle bundle) {
        RegisterData registerData;
        CenterRegisterInfo centerToken;
        // A bundle missing registerData fails before centerToken is looked at.
        if (!tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", StepsHeightFragmentArgs.class, "registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        }
        // The Parcelable-or-Serializable test depends only on the classes, so the same branch runs
        // every time. A stored value of another type fails the cast with ClassCastException before
        // the null check.
        if (Parcelable.class.isAssignableFrom(RegisterData.class) || Serializable.class.isAssignableFrom(RegisterData.class)) {
            Object obj = bundle.get("registerData");
            registerData = (RegisterData) obj;
            if (obj == null) {
                throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(RegisterData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // centerToken presence is checked with containsKey directly, unlike the helper used for
        // registerData.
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
        return new StepsHeightFragmentArgs(registerData, centerToken);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepsHeightFragmentArgs)) {
            return false;
        }
        StepsHeightFragmentArgs stepsHeightFragmentArgs = (StepsHeightFragmentArgs) other;
        // Field-by-field comparison through areEqual, which also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.registerData, stepsHeightFragmentArgs.registerData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerToken, stepsHeightFragmentArgs.centerToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: hashes 7 and 3 give 7 * 31 + 3 = 220.
        return (this.registerData.hashCode() * 31) + this.centerToken.hashCode();
    }

    @Override
    public final String toString() {
        return "StepsHeightFragmentArgs(registerData=" + this.registerData + ", centerToken=" + this.centerToken + ')';
    }
}
