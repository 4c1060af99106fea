/*
 * UI state for saving a workout template: loading and error flags, permissions, the chosen image
 * uri, the template data and a saved-confirmation flag. The constructor takes a bit mask that
 * swaps selected arguments for defaults, and the view models use it to build both their initial
 * and updated states. equals and hashCode cover all six fields, so a state flow holding this
 * object skips a new value that equals the current one.
 */
package app.workout3;

import android.net.Uri;

import hashing.ComposeNodeReconciler;
import app.ui.WorkoutEventUiModel;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

public final class StateSaveWorkoutUI {
    public final boolean loading;
    public final boolean saveError;
    public final WorkoutEventUiModel permissions;
    public final Uri imageUri;
    public final MyWorkoutTemplate myWorkoutData;
    public final boolean onSavedWorktoutConfirm;

    // Each set bit of the mask gives the matching argument its default value
    public StateSaveWorkoutUI(boolean loading, boolean saveError, WorkoutEventUiModel permissions, Uri imageUri, MyWorkoutTemplate myWorkoutData, boolean z, int i) {
        if ((i & 1) != 0) {
            loading = false;
        }
        if ((i & 2) != 0) {
            saveError = false;
        }
        if ((i & 4) != 0) {
            permissions = null;
        }
        if ((i & 8) != 0) {
            imageUri = null;
        }
        if ((i & 0x10) != 0) {
            // Bit 16 supplies a new empty template, so the null check below passes; without that
            // bit, a null myWorkoutData throws.
            myWorkoutData = new MyWorkoutTemplate();
        }
        Intrinsics.checkNotNullParameter(myWorkoutData, "myWorkoutData");
        // Bit 32 defaults the confirm flag; mask 32 alone keeps the first five arguments as passed
        // and forces confirm to false.
        boolean confirm = (i & 0x20) != 0 ? false : z;
        this.loading = loading;
        this.saveError = saveError;
        this.permissions = permissions;
        this.imageUri = imageUri;
        this.myWorkoutData = myWorkoutData;
        this.onSavedWorktoutConfirm = confirm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateSaveWorkoutUI)) {
            return false;
        }
        StateSaveWorkoutUI state = (StateSaveWorkoutUI) other;
        if (this.loading != state.loading) {
            return false;
        }
        if (this.saveError != state.saveError) {
            return false;
        }
        // permissions is compared by reference, so two distinct WorkoutEventUiModel objects make
        // the states unequal even if their contents match.
        if (this.permissions != state.permissions) {
            return false;
        }
        // areEqual accepts nulls, so two null uris count as equal.
        if (!Intrinsics.areEqual(this.imageUri, state.imageUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myWorkoutData, state.myWorkoutData)) {
            return false;
        }
        return this.onSavedWorktoutConfirm == state.onSavedWorktoutConfirm;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with a multiplier of 31, and a null permissions or uri adds
        // 0.
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        int iCombined = ComposeNodeReconciler.combineHash(this.saveError, iHashCode, 31);
        WorkoutEventUiModel workoutEventUiModel = this.permissions;
        int iPermissions = (iCombined + (workoutEventUiModel == null ? 0 : workoutEventUiModel.hashCode())) * 31;
        Uri uri = this.imageUri;
        int iUri = (iPermissions + (uri != null ? uri.hashCode() : 0)) * 31;
        int iData = (this.myWorkoutData.hashCode() + iUri) * 31;
        return Boolean.hashCode(this.onSavedWorktoutConfirm) + iData;
    }

    @Override
    public final String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(new StringBuilder("StateSaveWorkoutUI(loading=").append(this.loading)
                .append(", saveError=").append(this.saveError).append(", permissions=").append(this.permissions).append(", imageUri=").append(this.imageUri)
                .append(", myWorkoutData=").append(this.myWorkoutData).append(", onSavedWorktoutConfirm="), this.onSavedWorktoutConfirm, ")");
    }
}
