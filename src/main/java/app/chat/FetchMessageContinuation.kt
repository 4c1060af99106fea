/*
 * Suspend block that returns the owner repository's findConversationByOpponent result for the
 * given id.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

class FetchMessageContinuation(
    private val owner: NewChatViewModel,
    private val id: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.conversationActiveRepository.findConversationByOpponent(id)
    }
}
