package app.icebreaker

import androidx.compose.runtime.MutableState
import app.list.ListScrollState
import app.screens.ScrollStateHolder
import app.util.ListUtils

// Keeps the scroll state in step with the list: every index change moves it by three item spacings.
private suspend fun TimelineAutoScroll(
    listState: ListScrollState,
    itemHeight: Int,
    itemSpacingDp: Float,
    scrollState: ScrollStateHolder,
    currentIndex: MutableState<Int>,
) {
    // Integer division gives the index of the item at the current offset; a partly scrolled item
    // still counts as the earlier one.
    val newIndex: Int = listState.scrollOffset() / itemHeight

    if (newIndex - currentIndex.value != 0) {
        val spacingPixels = ListUtils.roundToInt(itemSpacingDp)
        // Each item step moves three spacings, so with spacing 8 and a jump of two items the
        // offset is 2 * 24 = 48; a backward jump gives a negative value.
        val scrollOffset = (newIndex - currentIndex.value) * (3 * spacingPixels)
        val targetPosition = scrollState.positionState.intValue() + scrollOffset
        com.bumptech.glide.e_2.x0(
            scrollState,
            targetPosition - scrollState.positionState.intValue()
        )
    }

    // Stored even when unchanged, so the next call measures its delta from this index.
    currentIndex.value = newIndex
    return
}
