/*
 * Watches the list's first visible index and hands each new value to LoadStateContinuation.
 * collectLatest cancels the handling of an older index when a new one arrives, and the call
 * suspends until its coroutine is cancelled.
 */
package chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.chat.BaseChatViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun CollectMessagesCoroutine(
    session: LazyListState,
    chatRepository: BaseChatViewModel
) {
    snapshotFlow { session.firstVisibleItemIndex }.collectLatest(LoadStateContinuation(chatRepository))
}
