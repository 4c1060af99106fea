/*
 * Value snapshot of the profile weight screen that ProfileWeightViewModel publishes through
 * Compose state. It holds the loading and error flags, the last weight, the tab customization and
 * the Fit data. Equality covers all five fields, so the view model's structuralEqualityPolicy
 * treats an equal new state as no change.
 */
package app.device.sync;

import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.profile.SoltaNixData;

import kotlin.jvm.internal.Intrinsics;
import hashing.ComposeNodeReconciler;

public final class ProfileState {

    public final boolean loading;
    public final boolean errorRequest;
    public final CurrentWeightData lastWeightData;
    public final ProfileTabCustomization tabProfile;
    public final SoltaNixData googleSoltaNixData;

    /**
     * Short form used to build initial and loading states. If bit 0 of defaults is set, loading is
     * forced to false; the other four fields are always false or null. For example, (false, 31)
     * gives an idle, empty state, and (true, 30) keeps loading true because 30 & 1 is 0.
     */
    public ProfileState(boolean loading, int defaults) {
        this((defaults & 1) != 0 ? false : loading, false, null, null, null);
    }

    public ProfileState(boolean loading, boolean errorRequest, CurrentWeightData currentWeightData, ProfileTabCustomization profileTabCustomization, SoltaNixData soltaNixData) {
        this.loading = loading;
        this.errorRequest = errorRequest;
        this.lastWeightData = currentWeightData;
        this.tabProfile = profileTabCustomization;
        this.googleSoltaNixData = soltaNixData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileState)) {
            return false;
        }
        ProfileState profileState = (ProfileState) obj;
        if (this.loading != profileState.loading) {
            return false;
        }
        if (this.errorRequest != profileState.errorRequest) {
            return false;
        }
        // Reference fields are compared through Intrinsics.areEqual, so two nulls count as equal,
        // and a null never equals a non-null value.
        if (Intrinsics.areEqual(this.lastWeightData, profileState.lastWeightData)) {
            return Intrinsics.areEqual(this.tabProfile, profileState.tabProfile) && Intrinsics.areEqual(this.googleSoltaNixData, profileState.googleSoltaNixData);
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds in loading first and errorRequest next, then multiplies the running total
        // by 31 before adding each later field. A null reference adds 0.
        int hashCombined = ComposeNodeReconciler.hashCombine(this.errorRequest, Boolean.hashCode(this.loading) * 31, 31);
        CurrentWeightData currentWeightData = this.lastWeightData;
        int weightHash = (hashCombined + (currentWeightData == null ? 0 : currentWeightData.hashCode())) * 31;
        ProfileTabCustomization profileTabCustomization = this.tabProfile;
        int tabHash = (weightHash + (profileTabCustomization == null ? 0 : profileTabCustomization.hashCode())) * 31;
        SoltaNixData soltaNixData = this.googleSoltaNixData;
        return tabHash + (soltaNixData != null ? soltaNixData.hashCode() : 0);
    }

    public final String toString() {
        // Uses the label State(...), the same prefix ProfileIdentity prints.
        return "State(loading=" + this.loading + ", errorRequest=" + this.errorRequest + ", lastWeightData=" + this.lastWeightData + ", tabProfile=" + this.tabProfile + ", googleSoltaNixData=" + this.googleSoltaNixData + ")";
    }
}
