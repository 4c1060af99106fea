/*
 * Loads one older page of the current conversation on the IO dispatcher, keyed by the owner's
 * pendingIndex and draftText. It stores the next page index and token back for the following call,
 * prepends the messages, then refreshes the sorted list, state and data.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConversationPageLoader(private val owner: ChatViewModel) {
    internal suspend fun run() {
        owner.updateInputState(isLoadingOldConversation = true)
        val result = withContext(Dispatchers.IO) {
            owner.chatRepository.getConversation(
                conversationId = owner.conversationId,
                pageIndex = owner.pendingIndex,
                token = owner.draftText
            )
        }
        val conversation = com.bumptech.glide.c_2.A1(result)
        // If no page comes back, both cursors become null.
        owner.pendingIndex = conversation?.nextPage
        owner.draftText = com.bumptech.glide.c_2.A1(result)?.token
        // Older messages go in front of the ones already loaded
        owner.pendingMessages.addAll(0, com.bumptech.glide.c_2.A1(result)?.messages.orEmpty())
        owner.refreshSortedMessages()
        owner.emitChatState()
        owner.loadData()
    }
}
