package app.home2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine that reads the pending-message flag on IO, stores it and refreshes the view model.
 */
class SyncPushPendingCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // The repository sync runs on IO so the caller's dispatcher is not blocked.
        val pendingNotifications =
            withContext(Dispatchers.IO) { viewModel.conversationActiveRepository.syncPendingMessages() }
        // Stored before refresh so the refreshed state reads the new flag.
        viewModel.refreshing.set(pendingNotifications)
        viewModel.refresh()
    }
}
