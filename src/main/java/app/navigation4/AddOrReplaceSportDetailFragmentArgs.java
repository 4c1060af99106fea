/*
 * Carries the three arguments for the sport detail screen and rebuilds them from a navigation
 * Bundle: an int action, a non-null AddOrReplaceBasicData and a non-null Sport. fromBundle checks
 * the keys in a fixed order (action, basicData, then newSport) and passes the values to the
 * constructor. equals, hashCode and toString all cover the same three fields, so they agree on
 * when two instances match.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;

public final class AddOrReplaceSportDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final int action;
    public final AddOrReplaceBasicData basicData;
    public final Sport newSport;

    @Override public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddOrReplaceSportDetailFragmentArgs)) {
            return false;
        }
        AddOrReplaceBasicData otherBasicData;
        Sport sport;
        AddOrReplaceSportDetailFragmentArgs addOrReplaceSportDetailFragmentArgs = (AddOrReplaceSportDetailFragmentArgs)object;
        // Fields are compared in declaration order and the first mismatch returns false. Object
        // values go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.action != addOrReplaceSportDetailFragmentArgs.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicData, (otherBasicData = addOrReplaceSportDetailFragmentArgs.basicData))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newSport, (sport = addOrReplaceSportDetailFragmentArgs.newSport))) {
            return false;
        }
        return true;
    }
    @Override public final int hashCode() {
        // Folds the fields with the factor 31. For a basicData hash of 100, action 2 and a
        // newSport hash of 7, this gives (100 + 62) * 31 + 7 = 5029.
        return (this.basicData.hashCode() + Integer.hashCode(this.action) * 31) * 31 + this.newSport.hashCode();
    }
    @Override public final String toString() {
        return "AddOrReplaceSportDetailFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ", newSport=" + this.newSport + ")";
    }
    static {
        int sportStable = Sport.$stable;
        int basicDataStable = AddOrReplaceBasicData.$stable;
    }
    public AddOrReplaceSportDetailFragmentArgs(int n, AddOrReplaceBasicData addOrReplaceBasicData, Sport sport) {
        this.action = n;
        this.basicData = addOrReplaceBasicData;
        this.newSport = sport;
    }
    public static final AddOrReplaceSportDetailFragmentArgs fromBundle(Bundle bundle) {
        AddOrReplaceBasicData addOrReplaceBasicData;
        Sport sport;
        // The first failed check throws, so a bundle missing every key reports only "action".
        if (!tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", AddOrReplaceSportDetailFragmentArgs.class, "action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        int n = bundle.getInt("action");
        if (!bundle.containsKey("basicData")) {
            throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
        }
        // Throws only when the class is neither Parcelable nor Serializable, since each test is
        // negated with ^ true; the same check is repeated for Sport below.
        if (Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) ^ true && Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class) ^ true) {
            throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if ((addOrReplaceBasicData = (AddOrReplaceBasicData)bundle.get("basicData")) == null) {
            throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
        }
        // newSport is validated last, in the same three steps as basicData: key present, type
        // storable, value non-null.
        if (!bundle.containsKey("newSport")) {
            throw new IllegalArgumentException("Required argument \"newSport\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(Sport.class) ^ true && Serializable.class.isAssignableFrom(Sport.class) ^ true) {
            throw new UnsupportedOperationException(Sport.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that exists but holds null is rejected here rather than passed on to the
        // constructor.
        if ((sport = (Sport)bundle.get("newSport")) == null) {
            throw new IllegalArgumentException("Argument \"newSport\" is marked as non-null but was passed a null value.");
        }
        return new AddOrReplaceSportDetailFragmentArgs(n, addOrReplaceBasicData, sport);
    }
}
