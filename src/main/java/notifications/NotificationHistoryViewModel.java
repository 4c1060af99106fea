/*
 * Holds the notification history screen's state: a cached notifications list, paging fields and a
 * load-more state, published through a MutableStateFlow of NotificationHistoryUiState. loadMore
 * blocks overlapping loads by switching moreElementsState to LOADING before it launches
 * LoadNotificationsHistory in the view model scope. updateState republishes the cache together
 * with that state. The filter and load actions read the same notifications field and write the
 * same flow.
 */
package notifications;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;
import app.notifications.data.NotificationsHistoryRepository;
import kotlin.collections.CollectionsKt;
import device.UniqueIdDeviceRepository;

import java.util.List;

public final class NotificationHistoryViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final NotificationsHistoryRepository notificationsHistoryRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;
    /**
     * Backing flow written by the actions and by updateState; uiState refers to this same object.
     */
    public final MutableStateFlow uiStateFlow;
    public final MutableStateFlow uiState;
    public List<Object> notifications;
    public final int pageSize;
    public int page;
    public LoadState moreElementsState;

    public NotificationHistoryViewModel(SettingsRepository settingsRepository, NotificationsHistoryRepository notificationsHistoryRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(notificationsHistoryRepository, "notificationsHistoryRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.notificationsHistoryRepository = notificationsHistoryRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Mask 15 starts with an empty list and SHOW_MORE. The constructor then replaces it with a
        // mask 7 state, an empty list in LOADING, so the first value observers can collect is a
        // loading state.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new NotificationHistoryUiState(null, false, null, 15));
        this.uiState = this.uiStateFlow;
        this.notifications = CollectionsKt.emptyList();
        this.pageSize = 50;
        this.moreElementsState = LoadState.SHOW_MORE;
        this.uiState.setValue(new NotificationHistoryUiState(null, false, LoadState.LOADING, 7));
    }

    /**
     * Default-argument helper: bit 2 of mask forces thereMoreNotifications to false. loadMore
     * passes mask 3, so it always publishes false.
     */
    public static void updateState$default(NotificationHistoryViewModel viewModel, boolean thereMoreNotifications, int mask) {
        boolean value = (mask & 2) != 0 ? false : thereMoreNotifications;
        viewModel.updateState(value);
    }

    // Publishes the cached list with the current load-more state.
    public final void updateState(boolean thereMoreNotifications) {
        uiStateFlow.setValue(new NotificationHistoryUiState(notifications, false, thereMoreNotifications, moreElementsState));
    }

    /**
     * The page the history has reached (LoadNotificationsPage asks for it when no page is given);
     * ReloadNotifications and RefreshNotifications reload everything up to it in one request.
     */
    public final int getPageIndex() {
        return this.page;
    }

    public final void loadMore(Integer branch, Integer brandConfigAppId, boolean isForcing) {

        // Proceeds only while the state is SHOW_MORE, unless isForcing bypasses the check; a call
        // made while LOADING returns without doing anything.
        if (this.moreElementsState == LoadState.SHOW_MORE || isForcing) {
            // Set before the launch, so a second call that arrives during the load is rejected by
            // the check above, and the published state shows LOADING at once.
            this.moreElementsState = LoadState.LOADING;
            updateState$default(this, false, 3);
            // The coroutine runs LoadNotificationsHistory with the branch and brandConfigAppId
            // passed in, and it is cancelled together with the view model scope.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new LoadNotificationsHistory(this, branch, brandConfigAppId).invoke(continuation)
            );
        }
    }
}
