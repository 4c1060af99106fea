/*
 * Navigation arguments holding one optional string, specificNavigation, read from a Bundle by
 * fromBundle and compared by value.
 */
package rewards.args;

import android.os.Bundle;

import androidx.health.platform.client.proto.OutlineHelper;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the rewards activity.
 */
public final class RewardsActivityArgs implements NavArgs {
    public final String specificNavigation;

    public RewardsActivityArgs(String str) {
        this.specificNavigation = str;
    }

    /**
     * The key is optional: a missing key gives null, the same as a key stored with a null value,
     * so the two cases cannot be told apart afterwards.
     */
    public static final RewardsActivityArgs fromBundle(Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the bundle's class loader to this class's loader before any value is read from it.
        bundle.setClassLoader(RewardsActivityArgs.class.getClassLoader());
        if (bundle.containsKey("specificNavigation")) {
            string = bundle.getString("specificNavigation");
        } else {
            string = null;
        }

        return new RewardsActivityArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsActivityArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.specificNavigation, ((RewardsActivityArgs) obj).specificNavigation);
    }

    @Override
    public final int hashCode() {
        String str = this.specificNavigation;
        // A null value hashes to 0, matching equals, which treats two nulls as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return OutlineHelper.appendAndBuild(new StringBuilder("RewardsActivityArgs(specificNavigation="), this.specificNavigation, ")");
    }
}
