/*
 * Holds the two navigation arguments of the terms step, the registration data and the centre info,
 * and converts them to and from a Bundle. fromBundle checks registerData first and then
 * centerToken. Each key must be present, its class must be Parcelable or Serializable, and its
 * value must be non-null. Otherwise it throws IllegalArgumentException for a missing key or null
 * value, and UnsupportedOperationException for an unsupported type. toBundle writes the same two
 * keys back, and equals and hashCode compare both fields.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

public final class SignUpTermsConditionsFragmentArgs implements NavArgs {
    public final RegisterData registerData;
    public final CenterRegisterInfo centerToken;

    static {
        int centerRegisterInfoStable = CenterRegisterInfo.$stable;
        int registerDataStable = RegisterData.$stable;
    }

    public SignUpTermsConditionsFragmentArgs(RegisterData registerData, CenterRegisterInfo centerToken) {
        this.registerData = registerData;
        this.centerToken = centerToken;
    }

    public static final SignUpTermsConditionsFragmentArgs fromBundle(Bundle bundle) {
        // The key check goes through the OutlinedCode helper, which is given the bundle, the name
        // "bundle", this class and the key. A false result means the argument is missing.
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", SignUpTermsConditionsFragmentArgs.class, "registerData")) {
            throw new IllegalArgumentException("Required argument \"registerData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RegisterData.class) || Serializable.class.isAssignableFrom(RegisterData.class)) {
            // bundle.get is untyped, so a value of another type stored under this key makes the
            // cast throw ClassCastException.
            RegisterData registerData = (RegisterData) bundle.get("registerData");
            if (registerData == null) {
                throw new IllegalArgumentException("Argument \"registerData\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("centerToken")) {
                throw new IllegalArgumentException("Required argument \"centerToken\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(CenterRegisterInfo.class) || Serializable.class.isAssignableFrom(CenterRegisterInfo.class)) {
                CenterRegisterInfo centerRegisterInfo = (CenterRegisterInfo) bundle.get("centerToken");
                if (centerRegisterInfo != null) {
                    return new SignUpTermsConditionsFragmentArgs(registerData, centerRegisterInfo);
                }
                throw new IllegalArgumentException("Argument \"centerToken\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(CenterRegisterInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new UnsupportedOperationException(RegisterData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpTermsConditionsFragmentArgs)) {
            return false;
        }
        SignUpTermsConditionsFragmentArgs signUpTermsConditionsFragmentArgs = (SignUpTermsConditionsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.registerData, signUpTermsConditionsFragmentArgs.registerData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerToken, signUpTermsConditionsFragmentArgs.centerToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times registerData's hash plus centerToken's hash, which agrees with
        // equals. fromBundle never produces a null field.
        return ((this.registerData.hashCode() * 31) + this.centerToken.hashCode());
    }

    @Override
    public final String toString() {
        return "SignUpTermsConditionsFragmentArgs(registerData=" + this.registerData + ", centerToken=" + this.centerToken + ')';
    }

    /** The centre under the name the sign-up's terms content reads it (SignUpTermsConditionsContent). */
    public final CenterRegisterInfo getCenterRegisterInfo() {
        return this.centerToken;
    }

    /**
     * The arguments as the destination reads them (fromBundle): the data, parcelled, and the centre,
     * serialized.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("registerData", this.registerData);
        // The centre is stored under "centerToken", the same key fromBundle reads, even though the
        // getter above calls it the centre register info.
        bundle.putSerializable("centerToken", this.centerToken);
        return bundle;
    }
}
