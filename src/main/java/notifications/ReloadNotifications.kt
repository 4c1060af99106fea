/*
 * Marks the given notification as read and, on success, clears the list and reloads every entry
 * shown so far from the start; an error replaces the UI state with an error state.
 */
package notifications

import common.result.Error
import common.result.Result
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadNotifications(
    private val owner: NotificationHistoryViewModel,
    private val page: Int
) {
    suspend operator fun invoke() {
        val data = withContext(Dispatchers.IO) {
            FetchNotificationsPage(owner, page).invoke()
        }
        if (data is Success) {
            // Clearing before loadMore keeps the appended reload from duplicating entries.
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
