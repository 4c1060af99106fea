/*
 * Holds the home screen's state as a value: the notification and chat flags, the tab lists, an
 * optional push config and the selected position. Its constructor takes a bit mask of defaults,
 * and equals, hashCode and toString cover all five fields. The view model publishes instances of
 * this class through its state flow.
 */
package app.home2;

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig;

import hashing.ComposeNodeReconciler;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final HomeNavs data;
    public final boolean hasChatMessage;
    public final boolean hasNotification;
    public final NotificationPushConfig notificationActive;
    public final int positionSelected;

    // Each set bit of mask makes the matching parameter take its default value.
    public HomeUiState(boolean hasNotification, boolean hasChatMessage, HomeNavs homeNavs, NotificationPushConfig notificationPushConfig, int mask) {
        // Bit 2 clears hasNotification, 4 clears hasChatMessage, 8 gives empty tab lists and 16
        // gives a null config. Bit 1 changes nothing here. For example, mask 31 gives false,
        // false, two empty lists and null, while mask 0 keeps every argument.
        hasNotification = (mask & 2) != 0 ? false : hasNotification;
        hasChatMessage = (mask & 4) != 0 ? false : hasChatMessage;
        homeNavs = (mask & 8) != 0 ? new HomeNavs(EmptyList.INSTANCE, EmptyList.INSTANCE) : homeNavs;
        // The check follows the default, so a null homeNavs is accepted only when bit 8 is set.
        Intrinsics.checkNotNullParameter(homeNavs, "data");
        notificationPushConfig = (mask & 16) != 0 ? null : notificationPushConfig;
        // positionSelected is 0 for every instance, whatever the mask.
        this.positionSelected = 0;
        this.hasNotification = hasNotification;
        this.hasChatMessage = hasChatMessage;
        this.data = homeNavs;
        this.notificationActive = notificationPushConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        return this.positionSelected == homeUiState.positionSelected && this.hasNotification == homeUiState.hasNotification && this.hasChatMessage == homeUiState.hasChatMessage && Intrinsics.areEqual(this.data, homeUiState.data) && Intrinsics.areEqual(this.notificationActive, homeUiState.notificationActive);
    }

    @Override
    public final int hashCode() {
        int m = ComposeNodeReconciler.hashWith(this.hasChatMessage, ComposeNodeReconciler.hashWith(this.hasNotification, Integer.hashCode(this.positionSelected) * 31, 31), 31);
        int hashCode = (this.data.hashCode() + m) * 31;
        NotificationPushConfig notificationPushConfig = this.notificationActive;
        // A null config adds 0, and equals treats two null configs as equal, so the two methods
        // agree.
        return hashCode + (notificationPushConfig == null ? 0 : notificationPushConfig.hashCode());
    }

    @Override
    public final String toString() {
        return "HomeUiState(positionSelected=" + this.positionSelected + ", hasNotification=" + this.hasNotification + ", hasChatMessage=" + this.hasChatMessage + ", data=" + this.data + ", notificationActive=" + this.notificationActive + ")";
    }
}
