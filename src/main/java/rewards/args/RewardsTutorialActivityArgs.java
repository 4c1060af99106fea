/*
 * Navigation arguments carrying a single boolean, openBeforeRewards, read from a Bundle and
 * compared by value.
 */
package rewards.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nav args rewards tutorial destination
 */
public final class RewardsTutorialActivityArgs implements NavArgs {
    public final boolean openBeforeRewards;

    public RewardsTutorialActivityArgs(boolean z) {
        this.openBeforeRewards = z;
    }

    public static final RewardsTutorialActivityArgs fromBundle(Bundle bundle) {
        boolean bool;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RewardsTutorialActivityArgs.class.getClassLoader());
        // The flag is optional and defaults to false when the key is absent; getBoolean also
        // returns false for a missing key, so the check only makes that default explicit.
        if (bundle.containsKey("openBeforeRewards")) {
            bool = bundle.getBoolean("openBeforeRewards");
        } else {
            bool = false;
        }
        return new RewardsTutorialActivityArgs(bool);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsTutorialActivityArgs)) {
            return false;
        }
        // Two instances are equal exactly when their flags match, consistent with
        // Boolean.hashCode.
        return this.openBeforeRewards == ((RewardsTutorialActivityArgs) obj).openBeforeRewards;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.openBeforeRewards);
    }

    @Override
    public final String toString() {
        return "RewardsTutorialActivityArgs(openBeforeRewards=" + this.openBeforeRewards + ")";
    }
}
