package notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// The paging members of NotificationHistoryViewModel and the state's defaults in the Kotlin form that
// ReloadNotifications and RefreshNotifications call them with (named arguments, which the Java view
// model and state take from no Kotlin caller).

/**
 * Loads the history's items from page [start], [end] of them in one request (LoadNotificationsHistory),
 * showing the load in progress meanwhile. With [appendToList] the loaded items join the list kept;
 * without, they replace it.
 */
fun NotificationHistoryViewModel.loadMore(start: Int, end: Int, appendToList: Boolean) {
    if (!appendToList) notifications = emptyList()
    moreElementsState = LoadState.LOADING
    updateState(false)
    viewModelScope.launch { LoadNotificationsHistory(this@loadMore, start, end).invoke() }
}

/** A state that shows only [showError]: no items, no more pages, the "show more" control (mask 9). */
fun NotificationHistoryUiState(showError: Boolean): NotificationHistoryUiState =
    NotificationHistoryUiState(null, showError, null, 9)
