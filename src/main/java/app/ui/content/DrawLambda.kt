/*
 * Places measured list items into a LazyListScope as a one-argument function object. Each
 * constructor fixes a mode and stores differently typed data in the shared Any fields; draw casts
 * those fields back according to that mode. Mode 0 hands one item to BoxLayout. Mode 1 walks an
 * array of items and places each with an offset from a parallel IntArray.
 */
package app.ui.content

import androidx.compose.foundation.lazy.LazyListState
import app.flow.MeasureHelper
import app.flow.MeasureScope

class DrawLambda : Function1<app.flow.LazyListScope, Unit> {
    @JvmField val mode: Int
    /**
     * Holds a single LazyListState in mode 0 and an Array<LazyListState> in mode 1. A value of the
     * wrong type for the mode fails its cast in draw.
     */
    @JvmField val payload: Any
    @JvmField val helper: Any
    @JvmField val scope: app.flow.MeasureScope
    @JvmField val totalSize: Int
    /**
     * Read only in mode 0; mode 1 sets it to 0 and takes each item's offset from extra instead.
     */
    @JvmField val offset: Int
    /**
     * Holds a BoxMeasurePolicy in mode 0 and an IntArray in mode 1, indexed in step with payload,
     * so it needs at least one entry per item.
     */
    @JvmField val extra: Any

    constructor(
        payloads: Array<LazyListState>,
        helper: MeasurePolicy,
        totalSize: Int,
        scope: MeasureScope,
        extra: IntArray
    ) {
        mode = 1
        payload = payloads
        this.helper = helper
        this.scope = scope
        this.totalSize = totalSize
        offset = 0
        this.extra = extra
    }

    constructor(
        payload: LazyListState,
        helper: MeasureHelper,
        scope: MeasureScope,
        totalSize: Int,
        offset: Int,
        extra: BoxMeasurePolicy
    ) {
        mode = 0
        this.payload = payload
        this.helper = helper
        this.scope = scope
        this.totalSize = totalSize
        this.offset = offset
        this.extra = extra
    }

    override fun invoke(lazyListScope: app.flow.LazyListScope) {
        draw(lazyListScope)
    }

    // Mode 0 places a single item inside a box; otherwise each item is placed
    // with its own alignment, or the policy's arrangement when it has none.
    fun draw(lazyListScope: app.flow.LazyListScope) {
        when (mode) {
            0 -> {
                // The layout direction is read from the shared scope at draw time, so it follows
                // whatever the scope reports when invoked.
                val layoutDirection = scope.layoutDirection
                val box = extra as BoxMeasurePolicy
                BoxLayout.layoutItem(
                    lazyListScope,
                    payload as LazyListState,
                    helper as MeasureHelper,
                    layoutDirection,
                    totalSize,
                    offset,
                    box.alignment
                )
            }

            else -> {
                val items = payload as Array<LazyListState>
                val policy = helper as MeasurePolicy
                val offsets = extra as IntArray
                var i = 0
                for (item in items) {
                    val layoutDirection = scope.layoutDirection
                    val placeable = item.itemData() as? PlaceableWrapper
                    val alignment = placeable?.alignment
                    val pos = if (alignment != null) {
                        // Gives the alignment the item's leftover space, for example totalSize 100
                        // and item size 40 leave 60.
                        alignment.alignInside(totalSize - item.size, layoutDirection)
                    } else {
                        policy.arrangement.arrange(0, totalSize - item.size, layoutDirection)
                    }
                    // The item's offset is offsets[i]; i advances once per placed item, keeping
                    // the two arrays aligned.
                    app.flow.LazyListScope.placeItem(lazyListScope, item, pos, offsets[i])
                    i++
                }
            }
        }
    }
}
