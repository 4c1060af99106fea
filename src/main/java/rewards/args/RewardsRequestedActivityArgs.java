/*
 * Navigation arguments carrying one required RedeemViewData under the key rewardRequestedNavKey;
 * fromBundle validates and extracts it, and equality, hashing and toString all follow that value.
 */
package rewards.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nav args rewards requested destination
 */
public final class RewardsRequestedActivityArgs implements NavArgs {
    public final RedeemViewData rewardRequestedNavKey;

    public RewardsRequestedActivityArgs(RedeemViewData redeemViewData) {
        this.rewardRequestedNavKey = redeemViewData;
    }

    public static final RewardsRequestedActivityArgs fromBundle(Bundle bundle) {
        Object obj;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RewardsRequestedActivityArgs.class.getClassLoader());
        // Checks run in a fixed order: missing key, then a RedeemViewData type that is neither
        // Parcelable nor Serializable, then a null value; each throws its own exception instead of
        // returning.
        if (!bundle.containsKey("rewardRequestedNavKey")) {
            throw new IllegalArgumentException("Required argument \"rewardRequestedNavKey\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(RedeemViewData.class) && !Serializable.class.isAssignableFrom(RedeemViewData.class)) {
            throw new UnsupportedOperationException(RedeemViewData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // The value is read untyped and then cast, so a different type stored under the key
            // fails with ClassCastException.
            obj = bundle.get("rewardRequestedNavKey");
            if (obj == null) {
                throw new IllegalArgumentException("Argument \"rewardRequestedNavKey\" is marked as non-null but was passed a null value.");
            }

            return new RewardsRequestedActivityArgs((RedeemViewData) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsRequestedActivityArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.rewardRequestedNavKey, ((RewardsRequestedActivityArgs) obj).rewardRequestedNavKey);
    }

    @Override
    public final int hashCode() {
        // No null check here: it relies on the non-null value that fromBundle enforces, while the
        // constructor itself accepts null.
        return this.rewardRequestedNavKey.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardsRequestedActivityArgs(rewardRequestedNavKey=" + this.rewardRequestedNavKey + ")";
    }
}
