/*
 * Holds the three navigation arguments of the exercise add-or-replace detail screen, an int
 * action, the basic data and the chosen ExercisesObjectiveFilterItem, and rebuilds them from a
 * Bundle. fromBundle checks action, then basicData, then newExercise, and throws at the first
 * problem. A missing key or null value gives IllegalArgumentException, and a type that is neither
 * Parcelable nor Serializable gives UnsupportedOperationException. equals, hashCode and toString
 * all use the three fields together, so equal arguments compare and hash alike.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;

public final class AddOrReplaceExerciseDetailArgs implements androidx.navigation.NavArgs {
    public final int action;
    public final AddOrReplaceBasicData basicData;
    public final ExercisesObjectiveFilterItem newExercise;

    static {
        int filterItemStable = ExercisesObjectiveFilterItem.$stable;
        int basicDataStable = AddOrReplaceBasicData.$stable;
    }

    /**
     * No null checks here. Only fromBundle guarantees non-null basicData and newExercise, and
     * hashCode depends on both being non-null.
     */
    public AddOrReplaceExerciseDetailArgs(int i, AddOrReplaceBasicData addOrReplaceBasicData, ExercisesObjectiveFilterItem exercisesObjectiveFilterItem) {
        this.action = i;
        this.basicData = addOrReplaceBasicData;
        this.newExercise = exercisesObjectiveFilterItem;
    }

    public static final AddOrReplaceExerciseDetailArgs fromBundle(Bundle bundle) {
        // fromBundleHasKey receives the bundle, the parameter name "bundle", this class and the
        // key. A false result means action is treated as missing.
        if (!tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", AddOrReplaceExerciseDetailArgs.class, "action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        // Read after the key check, so an absent action never turns silently into 0.
        int i = bundle.getInt("action");
        if (!bundle.containsKey("basicData")) {
            throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
        }
        // The check is on the declared class, not on the stored value, so its outcome is the same
        // for every call.
        if (!Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) && !Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class)) {
            throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // get returns whatever object is stored. A key mapped to null yields null, and a stored
        // object of another type throws ClassCastException at the cast.
        AddOrReplaceBasicData addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get("basicData");
        if (addOrReplaceBasicData == null) {
            throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("newExercise")) {
            throw new IllegalArgumentException("Required argument \"newExercise\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ExercisesObjectiveFilterItem.class) && !Serializable.class.isAssignableFrom(ExercisesObjectiveFilterItem.class)) {
            throw new UnsupportedOperationException(ExercisesObjectiveFilterItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The last argument follows the same path: presence, then type, then non-null. Only when
        // all three hold is the object built.
        ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = (ExercisesObjectiveFilterItem) bundle.get("newExercise");
        if (exercisesObjectiveFilterItem != null) {
            return new AddOrReplaceExerciseDetailArgs(i, addOrReplaceBasicData, exercisesObjectiveFilterItem);
        }
        throw new IllegalArgumentException("Argument \"newExercise\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddOrReplaceExerciseDetailArgs)) {
            return false;
        }
        AddOrReplaceExerciseDetailArgs addOrReplaceExerciseDetailArgs = (AddOrReplaceExerciseDetailArgs) obj;
        // Intrinsics.areEqual handles null on either side, so equals never throws on a field.
        return this.action == addOrReplaceExerciseDetailArgs.action && Intrinsics.areEqual(this.basicData, addOrReplaceExerciseDetailArgs.basicData) && Intrinsics.areEqual(this.newExercise, addOrReplaceExerciseDetailArgs.newExercise);
    }

    @Override
    public int hashCode() {
        // Hash example: action 0 hashes to 0, so with a basicData hash of 7 and a newExercise hash
        // of 3 the result is (7 + 0)×31 + 3 = 220.
        return this.newExercise.hashCode() + ((this.basicData.hashCode() + (Integer.hashCode(this.action) * 31)) * 31);
    }

    @Override
    public String toString() {
        // The text is labelled AddOrReplaceExerciseDetailFragmentArgs, which is the name logs will
        // show.
        return "AddOrReplaceExerciseDetailFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ", newExercise=" + this.newExercise + ")";
    }
}
