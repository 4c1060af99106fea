package home

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

/**
 * Waits half a second, scrolls [lazyListState] to [index] and then calls [onComplete].
 * Does nothing for a negative index.
 */
suspend fun DelayedScrollCoroutine(
    index: Int,
    lazyListState: LazyListState,
    onComplete: () -> Unit
) {
    // A negative index means no target; neither scrolling nor onComplete happens.
    if (index < 0) return

    // The 500 ms wait lets the list lay out before the jump.
    delay(500)
    lazyListState.scrollToItem(index, 0)
    // Runs only after scrollToItem returns; if the coroutine is cancelled first it is never
    // called.
    onComplete()
}
