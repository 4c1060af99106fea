/*
 * Navigation argument holder for the pro weight details screen, carrying one non-null
 * WeightDataPro that fromBundle reads from a Bundle under the key weightData.
 */
package app.ui.screens3;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import java.io.Serializable;

public final class WeightDetailsProArgs implements NavArgs {

    public final WeightDataPro weightData;

    static {
        // Reading the field initializes WeightDataPro along with this class.
        int stable = WeightDataPro.$stable;
    }

    public WeightDetailsProArgs(WeightDataPro weightDataPro) {
        this.weightData = weightDataPro;
    }

    public static final WeightDetailsProArgs fromBundle(Bundle bundle) {
        WeightDetailsProArgs weightDetailsProArgs;
        // True when the bundle holds the "weightData" key.
        if (!tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", WeightDetailsProArgs.class, "weightData")) {
            throw new IllegalArgumentException("Required argument \"weightData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(WeightDataPro.class) || Serializable.class.isAssignableFrom(WeightDataPro.class)) {
            // A present key with a null value is rejected below, so every instance fromBundle
            // returns has non-null data.
            WeightDataPro weightDataPro = (WeightDataPro) bundle.get("weightData");
            if (weightDataPro != null) {
                weightDetailsProArgs = new WeightDetailsProArgs(weightDataPro);
            } else {
                throw new IllegalArgumentException("Argument \"weightData\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(WeightDataPro.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return weightDetailsProArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another WeightDetailsProArgs whose data areEqual reports as equal, which
        // matches hashCode using the same field.
        if (!(obj instanceof WeightDetailsProArgs) || !Intrinsics.areEqual(this.weightData, ((WeightDetailsProArgs) obj).weightData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences weightData without a null check; fromBundle always supplies a non-null
        // value, but the constructor does not check.
        return this.weightData.hashCode();
    }

    @Override
    public final String toString() {
        // Logs show the label WeightDetailsProFragmentArgs rather than this class's name.
        return "WeightDetailsProFragmentArgs(weightData=" + this.weightData + ')';
    }
}
