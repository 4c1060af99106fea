/*
 * Immutable snapshot of the center-selection screen: loading and request-error flags, the main and
 * secondary section lists, the contact list, diet data, a scroll target, a notification badge and
 * a navigate-to-diet flag. Its only constructor fills unset arguments from a bit mask, so callers
 * pass placeholders and set the bit for each argument that should take its default. equals,
 * hashCode and toString cover all twelve fields, so two states built from equal inputs compare
 * equal.
 */
package app.centerselect;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.ExternalApp;
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class CenterScreenState {
    public final ExternalApp openExternalApp;
    public final DietTodayData dietTodayData;
    public final boolean loading;
    public final boolean navToDiet;
    public final boolean requestError;
    public final boolean scrollToContact;
    public final boolean notificationBadge;
    public final int scrollToIndex;
    public final List centerContact;
    public final List mainCenterSections;
    public final String errorMessage;
    public final List secondaryCenterSections;

    // Each set bit of mask replaces the matching argument with its default value
    public CenterScreenState(
            boolean loading,
            boolean requestError,
            ArrayList mainCenterSections,
            ArrayList secondaryCenterSections,
            List centerContact,
            DietTodayData dietTodayData,
            boolean scrollToContact,
            int scrollToIndex,
            boolean notificationBadge,
            boolean navToDiet,
            int mask
    ) {
        // The lists are widened to List so the empty list can replace them when their bit is set.
        List mainSections = mainCenterSections;
        List secondarySections = secondaryCenterSections;
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            requestError = false;
        }
        if ((mask & 4) != 0) {
            mainSections = CollectionsKt.emptyList();
        }
        if ((mask & 8) != 0) {
            secondarySections = CollectionsKt.emptyList();
        }
        if ((mask & 16) != 0) {
            centerContact = CollectionsKt.emptyList();
        }
        // The null checks run after the mask defaults, so a caller may pass null for a list whose
        // bit is set; a null list whose bit is clear fails here.
        Intrinsics.checkNotNullParameter(mainSections, "mainCenterSections");
        Intrinsics.checkNotNullParameter(secondarySections, "secundaryCenterSections");
        Intrinsics.checkNotNullParameter(centerContact, "centerContact");
        this.loading = loading;
        this.requestError = requestError;
        this.mainCenterSections = mainSections;
        this.secondaryCenterSections = secondarySections;
        this.centerContact = centerContact;
        // No argument feeds these two fields, so every instance from this constructor has them
        // null.
        this.openExternalApp = null;
        this.errorMessage = null;
        this.dietTodayData = (mask & 128) != 0 ? null : dietTodayData;
        this.scrollToContact = (mask & 256) != 0 ? false : scrollToContact;
        this.scrollToIndex = (mask & 512) != 0 ? 0 : scrollToIndex;
        this.notificationBadge = (mask & 1024) != 0 ? false : notificationBadge;
        this.navToDiet = (mask & 2048) != 0 ? false : navToDiet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CenterScreenState)) {
            return false;
        }
        CenterScreenState other = (CenterScreenState) obj;
        // Lists and nullable fields are compared with Intrinsics.areEqual, which accepts null on
        // either side; the other fields are primitives compared with ==.
        return this.loading == other.loading && this.requestError == other.requestError && Intrinsics.areEqual(this.mainCenterSections, other.mainCenterSections) && Intrinsics.areEqual(this.secondaryCenterSections, other.secondaryCenterSections)
                && Intrinsics.areEqual(this.centerContact, other.centerContact) && Intrinsics.areEqual(this.openExternalApp, other.openExternalApp)
                && Intrinsics.areEqual(this.errorMessage, other.errorMessage) && Intrinsics.areEqual(this.dietTodayData, other.dietTodayData) && this.scrollToContact == other.scrollToContact && this.scrollToIndex == other.scrollToIndex
                && this.notificationBadge == other.notificationBadge && this.navToDiet == other.navToDiet;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the same order equals lists them, starting from loading times
        // 31.
        int hash = hashing.ComposeNodeReconciler.combineHash(this.requestError, Boolean.hashCode(this.loading) * 31, 31);
        int listsHash = tvi.webrtc.OutlinedCode.addHashCode(this.centerContact, tvi.webrtc.OutlinedCode.addHashCode(this.secondaryCenterSections, tvi.webrtc.OutlinedCode.addHashCode(this.mainCenterSections, hash, 31), 31), 31);
        ExternalApp externalApp = this.openExternalApp;
        // A null openExternalApp, errorMessage or dietTodayData contributes 0 before the running
        // value is multiplied by 31.
        int appHash = (listsHash + (externalApp == null ? 0 : externalApp.hashCode())) * 31;
        String str = this.errorMessage;
        int messageHash = (appHash + (str == null ? 0 : str.hashCode())) * 31;
        DietTodayData dietTodayData = this.dietTodayData;
        int tailHash = hashing.ComposeNodeReconciler.combineHash(this.notificationBadge, hashing.ComposeNodeReconciler.combineHash(this.scrollToIndex, hashing.ComposeNodeReconciler.combineHash(this.scrollToContact, (messageHash + (dietTodayData != null ? dietTodayData.hashCode() : 0)) * 31, 31), 31), 31);
        // navToDiet is added last without a further multiply, closing the chain.
        return Boolean.hashCode(this.navToDiet) + tailHash;
    }

    @Override
    public final String toString() {
        // The output starts with "State(" rather than the class name, and the secondary list is
        // labelled secundaryCenterSections, the same name used in its null check.
        StringBuilder sb = new StringBuilder("State(loading=");
        sb.append(this.loading);
        sb.append(", requestError=");
        sb.append(this.requestError);
        sb.append(", mainCenterSections=");
        sb.append(this.mainCenterSections);
        sb.append(", secundaryCenterSections=");
        sb.append(this.secondaryCenterSections);
        sb.append(", centerContact=");
        sb.append(this.centerContact);
        sb.append(", openExternalApp=");
        sb.append(this.openExternalApp);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", dietTodayData=");
        sb.append(this.dietTodayData);
        sb.append(", scrollToContact=");
        sb.append(this.scrollToContact);
        sb.append(", scrollToIndex=");
        sb.append(this.scrollToIndex);
        sb.append(", notificationBadge=");
        sb.append(this.notificationBadge);
        sb.append(", navToDiet=");
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(sb, this.navToDiet, ")");
    }
}
