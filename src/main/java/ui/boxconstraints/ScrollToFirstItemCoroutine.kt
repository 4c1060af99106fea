/*
 * Jumps the list to item 0, without animation, via scrollToItem.
 */
package ui.boxconstraints

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFirstItem(scrollState: LazyListState) {
    scrollState.scrollToItem(0)
}
