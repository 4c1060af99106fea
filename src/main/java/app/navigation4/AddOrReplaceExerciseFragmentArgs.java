/*
 * Carries the two arguments for the add-or-replace exercise screen and rebuilds them from a
 * navigation Bundle: an int action and a non-null AddOrReplaceBasicData. fromBundle is the only
 * reader of the bundle. It validates each key in turn and then calls the constructor. equals,
 * hashCode and toString all cover the same two fields, so instances built from matching bundles
 * compare equal and print alike.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;

public final class AddOrReplaceExerciseFragmentArgs implements androidx.navigation.NavArgs {
    public final int action;
    public final AddOrReplaceBasicData basicData;

    @Override public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddOrReplaceExerciseFragmentArgs)) {
            return false;
        }
        AddOrReplaceBasicData otherBasicData;
        AddOrReplaceExerciseFragmentArgs addOrReplaceExerciseFragmentArgs = (AddOrReplaceExerciseFragmentArgs)object;
        if (this.action != addOrReplaceExerciseFragmentArgs.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicData, (otherBasicData = addOrReplaceExerciseFragmentArgs.basicData))) {
            return false;
        }
        return true;
    }
    @Override public final int hashCode() {
        // Combines the fields as basicData's hash plus 31 times the action; for example a
        // basicData hash of 100 and action 2 give 100 + 62 = 162.
        return this.basicData.hashCode() + Integer.hashCode(this.action) * 31;
    }
    @Override public final String toString() {
        return "AddOrReplaceExerciseFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ")";
    }
    static {
        int stable = AddOrReplaceBasicData.$stable;
    }
    public AddOrReplaceExerciseFragmentArgs(int n, AddOrReplaceBasicData addOrReplaceBasicData) {
        this.action = n;
        this.basicData = addOrReplaceBasicData;
    }
    public static final AddOrReplaceExerciseFragmentArgs fromBundle(Bundle bundle) {
        AddOrReplaceBasicData addOrReplaceBasicData;
        // The checks run in order and the first failure throws, so a bundle missing both keys
        // reports only "action" and never reaches "basicData".
        if (!tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", AddOrReplaceExerciseFragmentArgs.class, "action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        int n = bundle.getInt("action");
        if (!bundle.containsKey("basicData")) {
            throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
        }
        // Each test is negated with ^ true, so this throws only when the class is neither
        // Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) ^ true && Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class) ^ true) {
            throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but holds null still fails here, because the field is treated as
        // non-null.
        if ((addOrReplaceBasicData = (AddOrReplaceBasicData)bundle.get("basicData")) == null) {
            throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
        }
        return new AddOrReplaceExerciseFragmentArgs(n, addOrReplaceBasicData);
    }
}
