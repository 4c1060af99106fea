/*
 * Navigation arguments for a sign-up screen, carrying registration data and center registration
 * info. fromBundle reads both values from a Bundle and throws if a key is missing, if a type is
 * neither Parcelable nor Serializable, or if a value is null. As a result, every instance it
 * builds has both fields set. Equality, hashing and the text form are all based on both fields.
 */
package app.signup.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

public final class MainStepsSignUpActivityArgs implements NavArgs {
    public final RegisterData registerData;
    public final CenterRegisterInfo centerToken;

    public MainStepsSignUpActivityArgs(RegisterData registerData, CenterRegisterInfo centerToken) {
        this.registerData = registerData;
        this.centerToken = centerToken;
    }

    /**
     * The checks run in the same order for each argument: key present, type storable in a Bundle,
     * value non-null, and the first failure throws.
     */
    public static final MainStepsSignUpActivityArgs fromBundle(Bundle bundle) {
        // The registerData key check goes through a helper given the bundle, the parameter name,
        // this class and the key, while centerToken uses containsKey directly.
        if (!tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", MainStepsSignUpActivityArgs.class, "registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        }
        // Throws UnsupportedOperationException when the declared class implements neither
        // Parcelable nor Serializable; this check is by class, not by the stored value.
        if (!Parcelable.class.isAssignableFrom(RegisterData.class)
                && !Serializable.class.isAssignableFrom(RegisterData.class)) {
            throw new UnsupportedOperationException(RegisterData.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present but mapped to null passes the key check and then fails here.
        RegisterData registerData = (RegisterData) bundle.get("registerData");
        if (registerData == null) {
            throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("centerToken")) {
            throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CenterRegisterInfo.class)
                && !Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
            throw new UnsupportedOperationException(CenterRegisterInfo.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        CenterRegisterInfo centerToken = (CenterRegisterInfo) bundle.get("centerToken");
        if (centerToken == null) {
            throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
        }
        return new MainStepsSignUpActivityArgs(registerData, centerToken);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MainStepsSignUpActivityArgs)) {
            return false;
        }
        MainStepsSignUpActivityArgs mainStepsSignUpActivityArgs = (MainStepsSignUpActivityArgs) object;
        if (!Intrinsics.areEqual(this.registerData, mainStepsSignUpActivityArgs.registerData)) {
            return false;
        }
        return Intrinsics.areEqual(this.centerToken, mainStepsSignUpActivityArgs.centerToken);
    }

    public int hashCode() {
        // Dereferences both fields, which fromBundle guarantees are non-null. For example, field
        // hashes 2 and 5 give 2*31+5 = 67.
        return (this.registerData.hashCode() * 31) + this.centerToken.hashCode();
    }

    public String toString() {
        
        return "MainStepsSignUpActivityArgs(registerData=" + this.registerData + ", centerToken=" + this.centerToken + ")";
    }
}
