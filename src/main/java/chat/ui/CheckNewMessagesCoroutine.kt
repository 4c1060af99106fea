/*
 * Raises hasNewMessages when the top of the visible list lies more than five items before the last
 * message. It only ever sets the flag and never clears it.
 */
package chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.chat.BaseChatViewModel
import app.chat.ChatViewModel
import app.chat.MessageCountCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CheckNewMessagesCoroutine(
    session: LazyListState,
    chatRepository: BaseChatViewModel,
    hasNewMessages: MutableState<Boolean>
) {
    // The position is taken before the count is fetched. With 20 messages, a first visible index
    // of 14 sets the flag (14 < 15), while 15 does not.
    val n = session.firstVisibleItemIndex
    @Suppress("UNCHECKED_CAST")
    val n2 = withContext(
        Dispatchers.IO,
        MessageCountCoroutine((chatRepository as ChatViewModel), null) as suspend CoroutineScope.() -> Int
    )
    if (n < n2 - 5) hasNewMessages.value = true
}
