package ui.boxconstraints

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToLastItem(scrollState: LazyListState, messages: List<*>) {
    // On an empty list lastIndex is -1, so nothing is scrolled.
    if (messages.isNotEmpty()) scrollState.scrollToItem(messages.lastIndex)
}
