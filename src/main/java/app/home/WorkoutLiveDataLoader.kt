package app.home

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WorkoutLiveDataLoader(
    private val owner: ConversationActiveViewModel
) {
    suspend fun load() {
        // The repository call runs on the IO dispatcher; the assignment happens back on the
        // caller's context. The chat card reads whether the chat is not available: the member's
        // active conversations could not be fetched.
        owner.conversationEvent.value = withContext(Dispatchers.IO) {
            owner.conversationActiveRepository.refreshConversations() !is Success
        }
    }
}
