package obsalin.snap

/**
 * Function that returns the offset, from the start of the viewport, at which a given item snaps.
 */
class SnapOffsetFunction(val predicate: Int) : (SnapLayoutInfo, SnapItemInfo) -> Int {
    override fun invoke(layout: SnapLayoutInfo, item: SnapItemInfo): Int =
        when (predicate) {
            // Centers the item within the viewport.
            0 -> { (layout.endScrollOffset() - item.listItem.size) / 2 }

            // Aligns the end of the item with the end of the viewport.
            1 -> { layout.endScrollOffset() - item.listItem.size }

            // Do not offset.
            else -> { 0 }
        }

    companion object {
        /**
         * Any predicate other than 0 or 1 snaps to the viewport start. The value 2 is used here
         * for that.
         */
        val START = SnapOffsetFunction(2)
    }
}
