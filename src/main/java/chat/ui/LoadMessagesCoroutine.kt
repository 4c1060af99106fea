package chat.ui

import androidx.compose.foundation.lazy.LazyListState
import app.chat.BaseChatViewModel
import app.chat.ChatViewModel
import app.chat.MessageCountCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same jump as a sync: no animation, last item, offset 0. The count is fetched on IO after casting
 * to ChatViewModel.
 */
private suspend fun LoadMessagesCoroutine(
    session: LazyListState,
    chatRepository: BaseChatViewModel
) {
    val messageCount = withContext(Dispatchers.IO) {
        // The count never suspends, so its body runs to the result in one call.
        MessageCountCoroutine(chatRepository as ChatViewModel, null).invokeSuspend(Unit) as Int
    }
    if (messageCount > 0) {
        session.scrollToItem(messageCount - 1, 0)
    }
}
