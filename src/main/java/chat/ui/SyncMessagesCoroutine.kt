/*
 * Reads the message count on the IO dispatcher and jumps to the last message without animation.
 * With no messages, the list position stays unchanged.
 */
package chat.ui

import androidx.compose.foundation.lazy.LazyListState
import app.chat.BaseChatViewModel
import app.chat.ChatViewModel
import app.chat.MessageCountCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SyncMessagesCoroutine(
    session: LazyListState,
    chatRepository: BaseChatViewModel
) {
    val messageCount = withContext(Dispatchers.IO, MessageCountCoroutine(chatRepository as ChatViewModel, null) as suspend CoroutineScope.() -> Int)
    // With one message the target is index 0, and offset 0 aligns that item's top with the list
    // start.
    if (messageCount > 0) session.scrollToItem(messageCount - 1, 0)
}
