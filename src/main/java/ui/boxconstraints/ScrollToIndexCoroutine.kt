/*
 * Jumps to newScrollTo without animation; indices of zero or below are ignored.
 */
package ui.boxconstraints

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToIndex(newScrollTo: Int, scrollState: LazyListState) {
    if (newScrollTo > 0) {
        scrollState.scrollToItem(newScrollTo)
    }
}
