/*
 * Jumps a list toward its last sections after a 400 ms pause, only when a header is shown.
 */
package app.jallabex

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay
import kotlin.math.max

internal suspend fun delayedScroll(
    showHeader: Boolean,
    sectionCount: Int,
    listState: LazyListState,
) {
    if (!showHeader) return
    delay(400L)
    // Two items before sectionCount, floored at zero: 5 gives index 3, and 1 gives 0.
    val scrollIndex = max(sectionCount - 2, 0)
    listState.scrollToItem(scrollIndex, 0)
}
