package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WorkoutLiveDataLoader(
    private val owner: ConversationActiveViewModel
) {
    suspend fun load() {
        // The repository call runs on the IO dispatcher; the assignment happens back on the
        // caller's context.
        owner.conversationEvent.value = withContext(Dispatchers.IO) {
            owner.conversationActiveRepository.refreshConversations()
        }
    }
}
