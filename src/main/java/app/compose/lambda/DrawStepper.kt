/*
 * Places a LazyListState target at offset zero inside a LazyListScope, with the kind choosing
 * plain, layered, relative or direction-aware placement.
 */
package app.compose.lambda

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.geometry.Offsets
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

/**
 * Struct: DrawStepper
 *
 * Behavior:
 * - Implements the Function1.
 * - Places the target at the origin; the kind picks the placement call.
 */
class DrawStepper(val kind: Int, val target: LazyListState) :
    Function1<LazyListScope, Unit> {
    fun placeTarget(p1: LazyListScope) {
        when (kind) {
            0, 1, 2, 3, 9, 11, 12, 16 -> LazyListScope.place(p1, target, 0, 0)
            14 -> LazyListScope.placeWithLayer(p1, target, 0, 0)
            6 -> {
                // Outside left-to-right layouts the x position is mirrored against the parent width.
                if (LazyListScope.layoutDirection(p1) != LayoutDirection.Ltr && LazyListScope.parentWidth(p1) != 0) {
                    // Example: a parent 400 wide and a target 100 wide give x = 300, so the
                    // target's right edge meets the parent's right edge while y stays 0.
                    val x = LazyListScope.parentWidth(p1) - target.width
                    val y = 0L.toInt()
                    val offset = Offsets.pack(x - y, y)
                    // prepare runs before placeAt in both branches, and the target's own
                    // placementOffset is added to the computed offset.
                    LazyListScope.prepare(p1, target)
                    target.placeAt(IntOffset.plus(offset, target.placementOffset), 0f, null)
                } else {
                    LazyListScope.prepare(p1, target)
                    target.placeAt(IntOffset.plus(0L, target.placementOffset), 0f, null)
                }
            }
            // These kinds and the default branch make the same placeRelative call.
            4, 5, 7, 8, 10, 13, 15, 17 -> LazyListScope.placeRelative(p1, target, 0, 0)
            else -> LazyListScope.placeRelative(p1, target, 0, 0)
        }
    }

    override fun invoke(p1: LazyListScope) {
        placeTarget(p1)
    }
}
