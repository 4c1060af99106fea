/*
 * Holds one page of items together with the single offset it came from, stored both as a
 * one-element array and as a hint. Equality and hashCode treat the array by content, so two
 * snapshots with the same offset and equal data are equal.
 */
package app.paging

class PageSnapshot<T : Any>(
    originalPageOffset: Int,
    val data: List<T>
) {
    val originalPageOffsets: IntArray = intArrayOf(originalPageOffset)
    val hintOriginalPageOffset: Int = originalPageOffset

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PageSnapshot<*>
        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = originalPageOffsets.contentHashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + hintOriginalPageOffset
        // The original indices are always absent, so they add nothing after the last shift.
        return 31 * result
    }

    /**
     * The printed name differs from the class name, and hintOriginalIndices is always printed as
     * null.
     */
    override fun toString(): String =
        "TransformablePage(originalPageOffsets=${originalPageOffsets.contentToString()}, data=$data, " +
            "hintOriginalPageOffset=$hintOriginalPageOffset, hintOriginalIndices=null)"

    companion object {
        /**
         * EMPTY uses offset 0 and no items, and is typed PageSnapshot<Any>.
         */
        val EMPTY = PageSnapshot<Any>(0, emptyList())
    }
}
