/*
 * Loads one page of notification history on the IO dispatcher and puts it ahead of the list
 * already held by the owner. A success updates the list, the "show more" state and the UI state,
 * then starts a pending-notification check in its own scope.
 */
package notifications

import app.zalvevex.HealthTestComparator
import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadNotificationsHistory(
    private val owner: NotificationHistoryViewModel,
    private val page: Int?,
    private val pageSize: Int?
) {
    suspend operator fun invoke() {
        val data = withContext(Dispatchers.IO) {
            LoadNotificationsPage(owner, page, pageSize).invoke()
        }
        if (data is Success) {
            // Copies the current list before it is replaced, so the old entries survive the
            // reassignment below.
            val existingEntries = ArrayList(owner.notifications)
            // Each loaded item carries a list of push entries, which are flattened into one list
            // next.
            val list = data.data.map { unreadNotification -> unreadNotification.push }
            // Newly loaded entries are sorted and placed before the ones already shown
            val newEntries = list.flatten()
                .sortedWith(HealthTestComparator(10))
            owner.notifications = newEntries + existingEntries
            // An empty page means the end was reached, so the "show more" control is hidden.
            owner.moreElementsState = if (data.data.isEmpty()) LoadState.NOT_SHOW_MORE else LoadState.SHOW_MORE
            owner.updateState(false)
            // This scope is not tied to the caller, so the check can finish and update the state
            // after this call has returned.
            CoroutineScope(Dispatchers.IO).launch {
                PendingNotificationCheck(owner).invoke()
            }
        } else if (data is Error) {
            // On error the existing list is kept and the "show more" control is offered again.
            owner.moreElementsState = LoadState.SHOW_MORE
            owner.updateState(false)
        }
    }
}
