/*
 * Holds the three navigation arguments of the activity add-or-replace detail screen, an int
 * action, the basic data and the new activity, and rebuilds them from a Bundle. fromBundle checks
 * the keys in a fixed order and stops at the first failure. A missing key or a null value raises
 * IllegalArgumentException, and an argument type that is neither Parcelable nor Serializable
 * raises UnsupportedOperationException. equals, hashCode and toString use all three fields, so two
 * instances built from equal values behave as the same key.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;

public final class AddOrReplaceActivityDetailArgs implements androidx.navigation.NavArgs {
    public final int action;
    public final AddOrReplaceBasicData basicData;
    public final Activity newActivity;

    static {
        int activityStable = Activity.$stable;
        int basicDataStable = AddOrReplaceBasicData.$stable;
    }

    /**
     * Stores the values without checks. Only fromBundle rejects nulls, and hashCode calls hashCode
     * on both objects, so it would throw on a null one.
     */
    public AddOrReplaceActivityDetailArgs(int i, AddOrReplaceBasicData addOrReplaceBasicData, Activity activity) {
        this.action = i;
        this.basicData = addOrReplaceBasicData;
        this.newActivity = activity;
    }

    public static final AddOrReplaceActivityDetailArgs fromBundle(Bundle bundle) {
        // fromBundleHasKey gets the bundle, its parameter name, this class and the key. A false
        // result is treated as action being absent.
        if (!tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", AddOrReplaceActivityDetailArgs.class, "action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        // Read only after the key is confirmed, so a missing action is an error and never the
        // getInt default of 0.
        int i = bundle.getInt("action");
        if (!bundle.containsKey("basicData")) {
            throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the declared class, so it passes or fails the same way for
        // every bundle.
        if (!Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) && !Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class)) {
            throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns an untyped object. A key mapped to null yields null here, and a value
        // of another type fails the cast with ClassCastException.
        AddOrReplaceBasicData addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get("basicData");
        if (addOrReplaceBasicData == null) {
            throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("newActivity")) {
            throw new IllegalArgumentException("Required argument \"newActivity\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Activity.class) && !Serializable.class.isAssignableFrom(Activity.class)) {
            throw new UnsupportedOperationException(Activity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Activity activity = (Activity) bundle.get("newActivity");
        if (activity != null) {
            return new AddOrReplaceActivityDetailArgs(i, addOrReplaceBasicData, activity);
        }
        throw new IllegalArgumentException("Argument \"newActivity\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddOrReplaceActivityDetailArgs)) {
            return false;
        }
        AddOrReplaceActivityDetailArgs addOrReplaceActivityDetailArgs = (AddOrReplaceActivityDetailArgs) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so this
        // comparison does not throw on a null field.
        return this.action == addOrReplaceActivityDetailArgs.action && Intrinsics.areEqual(this.basicData, addOrReplaceActivityDetailArgs.basicData) && Intrinsics.areEqual(this.newActivity, addOrReplaceActivityDetailArgs.newActivity);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier. For action 1, a basicData hash of 10 and a newActivity
        // hash of 5: (10 + 1×31)×31 + 5 = 1276.
        return this.newActivity.hashCode() + ((this.basicData.hashCode() + (Integer.hashCode(this.action) * 31)) * 31);
    }

    @Override
    public String toString() {
        // The printed label is AddOrReplaceActivityDetailFragmentArgs, so log lines show that name
        // and not this class's name.
        return "AddOrReplaceActivityDetailFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ", newActivity=" + this.newActivity + ")";
    }
}
