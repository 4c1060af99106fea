/*
 * Immutable snapshot of the diary tab: the loading flag, ads, which prompts to show, poll data and
 * home tab customization. Its single constructor takes a default mask, so a caller passes only the
 * values it needs and sets bits for the rest. isEmptyPolls, error and scrollToPosition are fixed
 * at false, false and -1 for every instance, yet they still take part in equality, hashing and the
 * text form.
 */
package app.diary.poll;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;

public final class TabDiaryState {
    public final AdsData adsData;
    public final HomeTabCustomization homeTabData;
    public final boolean isEmptyPolls;
    public final boolean loading;
    public final PollDataItem pollData;
    public final boolean showFaceRecognition;
    public final boolean showPublicProfile;
    public final boolean showRewardsTutorial;
    public final boolean error = false;
    public final int scrollToPosition = -1;

    // each set bit in mask selects the default value of the matching argument
    public TabDiaryState(boolean loading, AdsData adsData, boolean showRewardsTutorial, boolean showFaceRecognition, boolean showPublicProfile, PollDataItem pollDataItem, HomeTabCustomization homeTabCustomization, int mask) {
        // Bits and their defaults are: 1 sets loading to false, 2 sets adsData to null, 4 sets the
        // rewards tutorial to false, 8 sets face recognition to false, 16 sets the public profile
        // to false, 32 sets pollData to null, and 512 gives a fresh HomeTabCustomization. For
        // example, mask 34 (2+32) takes loading, the three flags and homeTabData from the
        // arguments but sets adsData and pollData to null.
        PollDataItem pollData = (mask & 32) != 0 ? null : pollDataItem;
        HomeTabCustomization homeTabData = (mask & 512) != 0 ? new HomeTabCustomization() : homeTabCustomization;
        // When bit 512 is clear, the passed customization must be non-null or construction fails
        // here, before any field is assigned. hashCode relies on homeTabData never being null.
        Intrinsics.checkNotNullParameter(homeTabData, "homeTabData");
        this.loading = (mask & 1) != 0 ? false : loading;
        this.adsData = (mask & 2) != 0 ? null : adsData;
        this.showRewardsTutorial = (mask & 4) != 0 ? false : showRewardsTutorial;
        this.showFaceRecognition = (mask & 8) != 0 ? false : showFaceRecognition;
        this.showPublicProfile = (mask & 16) != 0 ? false : showPublicProfile;
        this.pollData = pollData;
        // Set to false whatever the arguments are, since no parameter carries it.
        this.isEmptyPolls = false;
        this.homeTabData = homeTabData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabDiaryState)) {
            return false;
        }
        TabDiaryState tabDiaryState = (TabDiaryState) obj;
        if (this.loading != tabDiaryState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adsData, tabDiaryState.adsData)) {
            return false;
        }
        if (this.showRewardsTutorial != tabDiaryState.showRewardsTutorial) {
            return false;
        }
        if (this.showFaceRecognition != tabDiaryState.showFaceRecognition) {
            return false;
        }
        if (this.showPublicProfile != tabDiaryState.showPublicProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pollData, tabDiaryState.pollData)) {
            return false;
        }
        if (this.isEmptyPolls != tabDiaryState.isEmptyPolls) {
            return false;
        }
        if (this.error != tabDiaryState.error) {
            return false;
        }
        if (this.scrollToPosition != tabDiaryState.scrollToPosition) {
            return false;
        }
        return Intrinsics.areEqual(this.homeTabData, tabDiaryState.homeTabData);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        AdsData adsData = this.adsData;
        int i = 0;
        // The nullable adsData and pollData contribute 0 when absent. Every other field, including
        // the three constants, is folded in with the usual multiply-by-31 step.
        int j = (hashCode + (adsData == null ? 0 : adsData.hashCode())) * 31;
        j = (j + Boolean.hashCode(this.showRewardsTutorial)) * 31;
        j = (j + Boolean.hashCode(this.showFaceRecognition)) * 31;
        j = (j + Boolean.hashCode(this.showPublicProfile)) * 31;
        PollDataItem pollDataItem = this.pollData;
        if (pollDataItem != null) {
            i = pollDataItem.hashCode();
        }
        int k = (j + i) * 31;
        k = (k + Boolean.hashCode(this.isEmptyPolls)) * 31;
        k = (k + Boolean.hashCode(this.error)) * 31;
        k = (k + Integer.hashCode(this.scrollToPosition)) * 31;
        // homeTabData is added last without a null check, relying on the constructor's check.
        return this.homeTabData.hashCode() + k;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TabDiaryState(loading=");
        builder.append(this.loading);
        builder.append(", adsData=");
        builder.append(this.adsData);
        builder.append(", showRewardsTutorial=");
        builder.append(this.showRewardsTutorial);
        builder.append(", showFaceRecognition=");
        builder.append(this.showFaceRecognition);
        builder.append(", showPublicProfile=");
        builder.append(this.showPublicProfile);
        builder.append(", pollData=");
        builder.append(this.pollData);
        builder.append(", isEmptyPolls=");
        builder.append(this.isEmptyPolls);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", scrollToPosition=");
        builder.append(this.scrollToPosition);
        builder.append(", homeTabData=");
        builder.append(this.homeTabData);
        builder.append(")");
        return builder.toString();
    }
}
