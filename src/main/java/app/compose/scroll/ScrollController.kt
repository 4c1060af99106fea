package app.compose.scroll

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Scrolls a lazy list from outside its composition. Only one scroll runs at a time: a new one
 * cancels the one in flight, and destroy cancels it when the owner goes away.
 */
class ScrollController(private val scope: CoroutineScope, val listState: LazyListState) {
    private var job: Job? = null

    fun scrollTo(index: Int) {
        job?.cancel()
        job = scope.launch { listState.animateScrollToItem(index.coerceAtLeast(0)) }
    }

    fun destroy() {
        job?.cancel()
        job = null
    }
}
