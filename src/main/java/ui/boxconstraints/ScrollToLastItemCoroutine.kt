package ui.boxconstraints

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToLastItem(scrollState: LazyListState, messages: List<*>) {
    // On an empty list lastIndex is -1, which is passed on to scrollToItem.
    scrollState.scrollToItem(messages.lastIndex)
}
