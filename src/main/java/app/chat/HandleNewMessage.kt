/*
 * Reacts to an incoming message notification by telling the repository first, then fetching base
 * messages on the IO dispatcher and adding, read-marking, sorting, publishing and reporting the
 * result.
 */
package app.chat

import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.handleNewMessage(newMessage: NewMessage) {
    conversationRepository.onNewMessage(newMessage)
    val message = withContext(Dispatchers.IO) { loadChatCoroutine() } ?: return
    // A blank id is replaced by a random UUID string.
    val finalMessage = if (message.idMessage.isBlank()) {
        message.copy(idMessage = UUID.randomUUID().toString())
    } else {
        message
    }
    pendingMessages += finalMessage
    markMessagesRead()
    refreshSortedMessages()
    emitChatState()
    notifyMessageReceived(finalMessage)
}
