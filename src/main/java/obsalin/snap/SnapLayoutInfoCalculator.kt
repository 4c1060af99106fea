package obsalin.snap

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Snap layout information of a lazy list, read from its [LazyListState].
 */
 class SnapLayoutInfoCalculator(
    val listState: LazyListState,
    val snapOffsetForItem: (SnapLayoutInfo, SnapItemInfo) -> Int
) : SnapLayoutInfo() {
    /**
     * Padding subtracted from the end of the viewport.
     */
    val endContentPadding = mutableStateOf(0)

    /**
     * The currently snapped [SnapItemInfo].
     */
    private val snapItem: SnapItemInfo? by derivedStateOf {
        // The snapped item is the first visible item in layout order. It is null when no item is
        // visible.
        listState.layoutInfo.visibleItemsInfo.asSequence()
            .map(LazyItemInfoConstructor.FACTORY)
            .firstOrNull()
    }

    override fun canScrollTowardsEnd(): Boolean {
        val lastItem = listState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
        // True when items exist after the last visible one, or when the last visible item ends
        // past the padded viewport end.
        return lastItem.index < listState.layoutInfo.totalItemsCount - 1 ||
                lastItem.offset + lastItem.size > endScrollOffset()
    }

    override fun canScrollTowardsStart(): Boolean {
        val firstItem = listState.layoutInfo.visibleItemsInfo.firstOrNull() ?: return false
        // True when items exist before the first visible one, or when that item is partly scrolled
        // off the start.
        return firstItem.index > 0 || firstItem.offset < 0
    }

    override fun distanceToIndexSnap(index: Int): Int {
        val itemInfo = listState.layoutInfo.visibleItemsInfo.asSequence()
            .map(LazyItemInfoConstructor.FACTORY)
            .firstOrNull { it.index == index }
        if (itemInfo != null) {
            // A positive result means the item sits after its snap position, so scrolling by this
            // amount brings it there.
            return itemInfo.listItem.offset - snapOffsetForItem(this, itemInfo)
        }

        // The item is not visible: estimate its position from the average item spacing.
        val current = currentItem() ?: return 0
        // For example, current index 3, target 7 and an average spacing of 100 px give an
        // estimated offset of 400 px.
        val distance = (index - current.index).toFloat()
        val estimatedOffset = (averageItemSpacing * distance).roundToInt()
        return current.listItem.offset + estimatedOffset - snapOffsetForItem(this, current)
    }

    override fun currentItem(): SnapItemInfo? = snapItem

    override fun endScrollOffset(): Int =
        listState.layoutInfo.viewportEndOffset - endContentPadding.value

    /**
     * Returns the average size of a single item in the list scroll direction in pixels.
     * If the height and width of all items on an axis are the same
     * then it will return that. However if there is variation in size, the average will be returned.
     * Returns -1 when it cannot be computed.
     */
    val averageItemSpacing: Float
        get() {
            val items = listState.layoutInfo.let { info ->
                if (info.visibleItemsInfo.isEmpty()) return -1f
                info.visibleItemsInfo
            }

            // Finds the start offset of the first measured item.
            val startItem = items
                .minByOrNull { item -> item.offset }
                ?: return -1f

            // Finds the end offset of the last measured item.
            val endItem = items
                .maxByOrNull { item -> item.offset + item.size }
                ?: return -1f

            val startOffset = min(startItem.offset, endItem.offset)
            val endOffset = max(startItem.offset + startItem.size, endItem.offset + endItem.size)

            val itemSizeSum = endOffset - startOffset

            // A zero span is reported as not computable rather than as an average.
            if (itemSizeSum == 0) return -1f

            var itemSpacingSum = 0
            val layoutInfo = listState.layoutInfo
            if (layoutInfo.visibleItemsInfo.size >= 2) {
                itemSpacingSum = layoutInfo.visibleItemsInfo[1].offset -
                        (layoutInfo.visibleItemsInfo[0].size + layoutInfo.visibleItemsInfo[0].offset)
            }

            // The gap is measured only between the first two visible items and counted once.
            // Example: three 100 px items with 10 px gaps span 320 px, and (320 + 10) / 3 = 110
            // px.
            return (itemSizeSum + itemSpacingSum).toFloat() / items.size
        }
}
