/*
 * Carries the single required HealthTestArguments value as navigation arguments, rebuilt from a
 * Bundle by fromBundle. Equality, hash and string form all depend on that one value, so two
 * instances holding equal arguments compare equal.
 */
package app.healthtest;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

public final class HealthTestActivityArgs implements NavArgs {

    public final HealthTestArguments healthTestArguments;

    static {
        int stable = HealthTestArguments.$stable;
    }

    public HealthTestActivityArgs(HealthTestArguments healthTestArguments) {
        this.healthTestArguments = healthTestArguments;
    }

    /**
     * Checks run in order: the key must be present, then HealthTestArguments must be Parcelable or
     * Serializable, then the stored value must be non-null. Each failure throws a message naming
     * healthTestArguments. The type check depends only on the class, so it gives the same answer
     * on every call.
     */
    public static final HealthTestActivityArgs fromBundle(Bundle bundle) {
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", HealthTestActivityArgs.class, "healthTestArguments")) {
            throw new IllegalArgumentException("Required argument \"healthTestArguments\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(HealthTestArguments.class) && !Serializable.class.isAssignableFrom(HealthTestArguments.class)) {
            throw new UnsupportedOperationException(HealthTestArguments.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // Bundle.get returns Object, so a value of another class stored under this key fails
            // this cast with ClassCastException.
            HealthTestArguments healthTestArguments2 = (HealthTestArguments) bundle.get("healthTestArguments");
            if (healthTestArguments2 != null) {
                return new HealthTestActivityArgs(healthTestArguments2);
            }
            throw new IllegalArgumentException("Argument \"healthTestArguments\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthTestActivityArgs)) {
            return false;
        }
        HealthTestActivityArgs healthTestActivityArgs = (HealthTestActivityArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (Intrinsics.areEqual(this.healthTestArguments, healthTestActivityArgs.healthTestArguments)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.healthTestArguments.hashCode();
    }

    @Override
    public final String toString() {
        return "HealthTestActivityArgs(healthTestArguments=" + this.healthTestArguments + ")";
    }
}
