/*
 * Immutable snapshot of the notification history screen: the items to show, an error flag, whether
 * more pages exist and the state of the load-more control. Value equality over all four fields
 * lets a MutableStateFlow treat an equal new state as no change.
 */
package notifications;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NotificationHistoryUiState {
    public final List data;
    public final boolean showError;
    public final boolean thereMoreNotifications;
    public final LoadState moreElementsState;

    /**
     * data and moreElementsState must be non-null, or checkNotNullParameter throws before any
     * field is set.
     */
    public NotificationHistoryUiState(List data, boolean showError, boolean thereMoreNotifications, LoadState moreElementsState) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(moreElementsState, "moreElementsState");
        this.data = data;
        this.showError = showError;
        this.thereMoreNotifications = thereMoreNotifications;
        this.moreElementsState = moreElementsState;
    }

    /**
     * Bit-mask defaults: bit 1 replaces the list with an empty list, bit 2 forces showError to
     * false, bit 8 substitutes SHOW_MORE for loadState, and thereMoreNotifications is always
     * false. For example, mask 14 keeps the list and yields SHOW_MORE, while mask 7 gives an empty
     * list and keeps the loadState passed in.
     */
    public NotificationHistoryUiState(ArrayList list, boolean showError, LoadState loadState, int mask) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? false : showError, false, (mask & 8) != 0 ? LoadState.SHOW_MORE : loadState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationHistoryUiState)) {
            return false;
        }
        NotificationHistoryUiState notificationHistoryUiState = (NotificationHistoryUiState) obj;
        if (!Intrinsics.areEqual(this.data, notificationHistoryUiState.data)) {
            return false;
        }
        if (this.showError != notificationHistoryUiState.showError) {
            return false;
        }
        if (this.thereMoreNotifications != notificationHistoryUiState.thereMoreNotifications) {
            return false;
        }
        return this.moreElementsState == notificationHistoryUiState.moreElementsState;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with multiplier 31, over the same four fields that equals
        // compares, so equal states hash alike.
        return this.moreElementsState.hashCode() + (((this.data.hashCode() * 31 + Boolean.hashCode(this.showError)) * 31 + Boolean.hashCode(this.thereMoreNotifications)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("NotificationHistoryUiState(data=");
        sb2.append(this.data);
        sb2.append(", showError=");
        sb2.append(this.showError);
        sb2.append(", thereMoreNotifications=");
        sb2.append(this.thereMoreNotifications);
        sb2.append(", moreElementsState=");
        sb2.append(this.moreElementsState);
        sb2.append(")");
        return sb2.toString();
    }
}
