/*
 * Sends a test notification and, if it succeeds, clears the list and reloads all entries shown so
 * far from the start; an error replaces the UI state with an error state.
 */
package notifications

import common.result.Error
import common.result.Result
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshNotifications(private val owner: NotificationHistoryViewModel) {
    suspend operator fun invoke() {
        val data = withContext(Dispatchers.IO) {
            LoadNotificationsCount(owner).invoke()
        }
        if (data is Success) {
            // The list is cleared first so that loading with appendToList rebuilds it instead of
            // duplicating entries.
            owner.notifications = emptyList()
            val pageIndex = owner.pageIndex
            val pageSize = owner.pageSize
            // Reload everything that was shown so far in one request
            val size = if (pageIndex != 0) pageSize + pageIndex else pageSize
            owner.loadMore(start = 0, end = size, appendToList = true)
        } else if (data is Error) {
            owner.uiStateFlow.value = NotificationHistoryUiState(showError = true)
        }
    }
}
