/*
 * Fetches the active conversation, maps it with the session's user id, and stores its name, image
 * endpoint and online flag as header data before publishing chat state.
 */
package app.chat

import com.zalnerix.common.entities.api.chat.conversationactive.toConversationActive
import com.zalnerix.common.entities.uimodel.chat.ConversationBasicData

internal suspend fun ChatViewModel.loadConversationActive() {
    try {
        val response = conversationRepository.fetchConversation(conversationId)
        val conversationActive = response.toConversationActive(
            loginRepository.session.userId
        )
        // A null online flag is stored as offline; any exception skips both this update and the
        // emit.
        conversationData = ConversationBasicData(
            name = conversationActive.name,
            photoEndpoint = conversationActive.urlImage,
            isOnline = conversationActive.isOnline ?: false
        )
        emitChatState()
    } catch (e: Exception) {
        // Failures leave the previous conversation data in place.
    }
}
