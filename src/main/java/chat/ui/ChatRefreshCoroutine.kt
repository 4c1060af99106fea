/*
 * Reads the message count on the IO dispatcher and animates the list to the last message. It then
 * keeps the loading flag up for half a second before clearing it.
 */
package chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.chat.BaseChatViewModel
import app.chat.ChatViewModel
import app.chat.MessageCountCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun ChatRefreshCoroutine(
    session: LazyListState,
    chatRepository: BaseChatViewModel,
    loadingState: MutableState<Boolean>
) {
    // The count is the list size, so with 12 messages the scroll targets index 11.
    @Suppress("UNCHECKED_CAST")
    val messageCount = withContext(
        Dispatchers.IO,
        MessageCountCoroutine((chatRepository as ChatViewModel), null) as suspend CoroutineScope.() -> Int
    )
    // Scrolls only when there is at least one message, since a count of 0 gives index -1.
    if (messageCount > 0) session.animateScrollToItem(messageCount - 1)
    // animateScrollToItem suspends until the animation ends, so this pause follows the finished
    // scroll.
    delay(500)
    loadingState.value = false
}
