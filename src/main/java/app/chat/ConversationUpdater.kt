/*
 * Refreshes one conversation in the owner's list from the repository, copying its last message,
 * new-message flag and date while keeping list order and the other entries.
 */
package app.chat

internal class ConversationUpdater(internal val owner: ConversationsViewModel, internal val conversationId: String) {
    internal suspend fun run() {
        val repository = owner.conversationActiveRepository
        // Null when the repository holds no conversation with this id
        val updated = repository.getConversationActive(idConversation = conversationId)
        // If the id is absent from the list, map leaves every entry as it was.
        if (updated != null) {
            val current = owner.conversations
            owner.conversations = current.map {
                if (it.idConversation == updated.idConversation) it.copy(
                    lastMessage = updated.lastMessage,
                    isNewMessage = updated.isNewMessage,
                    date = updated.date
                ) else it
            }
        }
    }
}
