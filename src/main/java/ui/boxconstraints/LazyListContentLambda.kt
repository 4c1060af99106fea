/*
 * Acts as the content lambda of a lazy list. Each build launches dayLoadCoroutine, then updates
 * shared scroll state from the list layout before emitting the items through onItemContent. While
 * idle it marks isUpdate and stores the first visible index in iconSize. While scrolling it
 * derives innerPadding from phoneCodeKey and that stored index.
 */
package ui.boxconstraints

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s1.MessageComposables

internal class LazyListContentAdapter(
    private val coroutineScope: CoroutineScope,
    private val scrollPosition: MutableState<Boolean>,
    private val scrollState: LazyListState,
    private val isUpdate: MutableState<Boolean>,
    private val iconSize: MutableState<Int>,
    private val phoneCodeKey: MutableState<Float>,
    private val innerPadding: MutableState<Float>,
    private val messages: List<*>,
    private val config: LayoutConfig,
    private val onItemContent: LazyListScope.() -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A new coroutine is launched each time the content is built.
        coroutineScope.launch {
            dayLoadCoroutine(scrollPosition)
        }

        // While idle, remember the first visible item; while scrolling, recompute the padding from it.
        if (!scrollState.isScrollInProgress) {
            isUpdate.value = true
            // Guards first(), which would throw on an empty visible list.
            if (scrollState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
                iconSize.value = scrollState.layoutInfo.visibleItemsInfo.first().index
            }
        } else if (scrollState.isScrollInProgress && isUpdate.value) {
            // When phoneCodeKey is 0, innerPadding keeps its last value.
            if (phoneCodeKey.value != 0f) {
                val previousFirstVisibleItemIndex = iconSize.value
                val firstVisibleItemIndex = scrollState.layoutInfo.visibleItemsInfo.first().index
                // This branch covers a scroll that moved forward, or not at all, from the stored
                // index, away from the top, e.g. stored 3 and now 5.
                if (previousFirstVisibleItemIndex <= firstVisibleItemIndex && firstVisibleItemIndex != 0) {
                    val lastVisibleItemIndex = scrollState.layoutInfo.visibleItemsInfo.last().index
                    if (lastVisibleItemIndex == messages.lastIndex) {
                        // At the end of the list the padding is phoneCodeKey minus
                        // phoneCodeKey/viewportSize, e.g. 300 with viewportSize 3 gives 200.
                        innerPadding.value = phoneCodeKey.value - phoneCodeKey.value / config.metrics.viewportSize
                    } else {
                        innerPadding.value = MessageComposables.computeScrollValue(
                            scrollState, messages.size, phoneCodeKey, config.metrics.viewportSize
                        )
                    }
                } else if (firstVisibleItemIndex == 0) {
                    // Once item 0 is the first visible item, the padding resets to zero.
                    innerPadding.value = 0f
                } else {
                    // A backward scroll that is not yet at the top uses the same computation as
                    // the middle of the list.
                    innerPadding.value =
                        MessageComposables.computeScrollValue(scrollState, messages.size, phoneCodeKey, config.metrics.viewportSize)
                }
            }
        }
        // Items are emitted after the state updates above.
        onItemContent(scope)
    }
}
