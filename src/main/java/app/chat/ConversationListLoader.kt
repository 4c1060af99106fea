/*
 * Fetches the active conversations into the owner and drops those whose last message is empty. One
 * ChatUiState is set before the fetch starts, and a second is built from the stored list after it
 * finishes.
 */
package app.chat

import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ConversationListLoader(
    private val scope: CoroutineScope,
    private val owner: ConversationsViewModel
) {
    internal suspend fun run() {
        owner.uiState.value = ChatUiState(14, null, true, false, false)
        scope.async {
            val result = owner.conversationActiveRepository.getConversations(true)
            // Conversations without any message are left out
            owner.conversations = when (result) {
                is Success -> result.data.filter { it.lastMessage.isNotEmpty() }
                else -> emptyList()
            }
            owner.conversations.isNotEmpty()
        }.await()
        // A failed fetch leaves an empty list, so the fourth argument becomes true.
        val conversations = owner.conversations
        owner.uiState.value = ChatUiState(
            8,
            conversations,
            false,
            conversations.isEmpty(),
            false
        )
    }
}
