/*
 * Navigation arguments for the weight details screen: a WeightData that may be null and a required
 * WeightDetailsType. fromBundle rebuilds them from a Bundle, checking the data key first and then
 * the type. It throws when a key is missing, when the type is null, or when either class is
 * neither Parcelable nor Serializable. equals, hashCode and toString cover both fields.
 */
package app.ui.screens3;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType;

import java.io.Serializable;

public final class WeightDetailsArgs implements NavArgs {
    public final WeightData basculeWeightData;
    public final WeightDetailsType weightDetailsType;

    static {
        // Reading the field initializes WeightData along with this class.
        int stable = WeightData.$stable;
    }

    public WeightDetailsArgs(WeightData weightData, WeightDetailsType weightDetailsType) {
        this.basculeWeightData = weightData;
        this.weightDetailsType = weightDetailsType;
    }

    public static final WeightDetailsArgs fromBundle(Bundle bundle) {
        WeightData weightData;
        WeightDetailsType weightDetailsType;
        // True when the bundle holds the "basculeWeightData" key.
        if (tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", WeightDetailsArgs.class, "basculeWeightData")) {
            // Both class checks test fixed classes, so whether they pass does not depend on the
            // bundle's contents.
            if (Parcelable.class.isAssignableFrom(WeightData.class) || Serializable.class.isAssignableFrom(WeightData.class)) {
                // Unlike weightDetailsType, a null stored under this key is accepted and kept as
                // the argument.
                weightData = (WeightData) bundle.get("basculeWeightData");
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(WeightData.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Required argument \"basculeWeightData\" is missing and does not have an android:defaultValue");
            throw new IllegalArgumentException(sb.toString());
        }
        // This key is checked with containsKey directly, unlike the helper used for the data key.
        // A key present with a null value still fails below.
        if (!bundle.containsKey("weightDetailsType")) {
            StringBuilder sb = new StringBuilder();
            sb.append("Required argument \"weightDetailsType\" is missing and does not have an android:defaultValue");
            throw new IllegalArgumentException(sb.toString());
        } else if (Parcelable.class.isAssignableFrom(WeightDetailsType.class) || Serializable.class.isAssignableFrom(WeightDetailsType.class)) {
            Object obj = bundle.get("weightDetailsType");
            if (obj != null) {
                weightDetailsType = (WeightDetailsType) obj;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Argument \"weightDetailsType\" is marked as non-null but was passed a null value.");
                throw new IllegalArgumentException(sb.toString());
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(WeightDetailsType.class.getName());
            sb.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(sb.toString());
        }
        return new WeightDetailsArgs(weightData, weightDetailsType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightDetailsArgs)) {
            return false;
        }
        WeightDetailsArgs weightDetailsArgs = (WeightDetailsArgs) obj;
        // The data is compared null-safely with areEqual, while the type is compared by reference
        // with !=.
        if (!Intrinsics.areEqual(this.basculeWeightData, weightDetailsArgs.basculeWeightData) || this.weightDetailsType != weightDetailsArgs.weightDetailsType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WeightData weightData = this.basculeWeightData;
        // A null WeightData contributes 0, so the hash then equals weightDetailsType.hashCode().
        // The type itself is dereferenced, relying on fromBundle never producing a null type.
        int dataHash = (weightData == null ? 0 : weightData.hashCode()) * 31;
        return this.weightDetailsType.hashCode() + dataHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is WeightDetailsFragmentArgs, not this class's name, which matters
        // when searching logs.
        sb.append("WeightDetailsFragmentArgs(basculeWeightData=");
        sb.append(this.basculeWeightData);
        sb.append(", weightDetailsType=");
        sb.append(this.weightDetailsType);
        sb.append(')');
        return sb.toString();
    }
}
