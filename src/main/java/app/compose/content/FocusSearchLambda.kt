/*
 * Serves three unrelated callbacks through one lambda, chosen by `kind`. Kinds 0 and 1 place a
 * text field's content scrolled so the cursor stays visible, horizontally for 0 and vertically for
 * 1. Kind 2 records state reads during a derived-state calculation. Kinds 3 and 4 run one step of
 * a beyond-bounds focus search. `target`, `state`, `owner` and `direction` hold different types
 * per kind, and each branch casts them back. In kinds 0 and 1, the scroller position is updated
 * before the content is placed, so the placement offset reflects the current cursor.
 */
package app.compose.content

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.a_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class FocusSearchLambda(
    @JvmField val target: Any?,
    @JvmField val state: Any?,
    @JvmField val owner: Any?,
    @JvmField val direction: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes `direction` before `owner` and swaps them back into the primary constructor's order.
     */
    constructor(
        target: FocusTargetNode,
        state: Any?,
        direction: Int,
        owner: Function1<*, *>,
        kind: Int,
    ) : this(target, state, owner, direction, kind)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                layoutFocusItem(p1 as Placeable.PlacementScope)
                Unit
            }
            1 -> {
                layoutFocusItem(p1 as Placeable.PlacementScope)
                Unit
            }
            2 -> {
                // Reading the calculation's own state object would recurse, so it fails at once
                // with IllegalStateException.
                if (p1 === target) error("A derived state calculation cannot read itself")
                if (p1 is f0.H_2) {
                    // Keep the lowest nesting level at which this state object was read
                    val readLevel = (state as d0.e_2).a
                    val readObserved = owner as r.x_2
                    // Subtracts `direction` from the current level. For example, readLevel 5 and
                    // direction 2 give 3; if 1 is already stored, 1 stays, and with no entry the
                    // index is negative, so Int.MAX_VALUE loses and 3 is stored.
                    val level = readLevel - direction
                    val index = readObserved.e(p1)
                    readObserved.k(Math.min(level, if (index >= 0) readObserved.c[index] else Int.MAX_VALUE), p1)
                }
                Unit
            }
            3 -> canMoveFocus(p1 as BeyondBoundsLayout.BeyondBoundsScope)
            else -> canMoveFocus(p1 as BeyondBoundsLayout.BeyondBoundsScope)
        }
    }

    /**
     * Returns the move result when it is true or when the layout has no more content. Otherwise it
     * returns null, which tells BeyondBoundsLayout to lay out further content and call this block
     * again.
     */
    @Suppress("UNCHECKED_CAST")
    private fun canMoveFocus(focusState: BeyondBoundsLayout.BeyondBoundsScope): Boolean? {
        return when (kind) {
            3 -> {
                // Kind 3 searches between two focus nodes, with `state` being the second
                // FocusTargetNode.
                a_2.K(
                    target as FocusTargetNode,
                    state as FocusTargetNode,
                    direction,
                    owner as (FocusTargetNode) -> Boolean
                ).let { moved -> if (moved || !focusState.hasMoreContent) moved else null }
            }
            else -> {
                // Kinds 4 and above search from a Rect held in `state` instead of a second node.
                a_2.J(
                    direction,
                    target as FocusTargetNode,
                    state as Rect,
                    owner as (FocusTargetNode) -> Boolean
                ).let { moved -> if (moved || !focusState.hasMoreContent) moved else null }
            }
        }
    }

    private fun layoutFocusItem(placementScope: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                val measureScope = target as MeasureScope
                val scrollLayout = state as HorizontalScrollLayout
                val cursorOffset = scrollLayout.cursorOffset
                val layoutResult = scrollLayout.textLayoutResultProvider.invoke()
                val textLayoutResult = layoutResult?.value
                val rtl = measureScope.layoutDirection == LayoutDirection.Rtl
                val placeable = owner as Placeable
                // Computes the cursor's rectangle from the transformed text and the current layout
                // result, which may be null, taking right-to-left layout into account.
                val cursorRect = kotlin.jvm.internal.k_2.f(
                    measureScope,
                    cursorOffset,
                    scrollLayout.transformedText,
                    textLayoutResult,
                    rtl,
                    placeable.width
                )
                val scrollerPosition = scrollLayout.scrollerPosition
                // The scroller position is updated first, so the offset read below already
                // includes this layout pass. Width is the available extent for horizontal
                // scrolling.
                scrollerPosition.update(Orientation.Horizontal, cursorRect, direction, placeable.width)
                with(placementScope) {
                    // Shifts the content left by the rounded offset. An offset of 37.6 places it
                    // at x = -38, and placeRelative mirrors the shift in right-to-left layouts.
                    placeable.placeRelative(Math.round(-scrollerPosition.offsetState.floatValue), 0)
                }
            }
            else -> {
                val measureScope = target as MeasureScope
                val scrollLayout = state as VerticalScrollLayout
                val cursorOffset = scrollLayout.cursorOffset
                val layoutResult = scrollLayout.textLayoutResultProvider.invoke()
                val textLayoutResult = layoutResult?.value
                val placeable = owner as Placeable
                // The vertical case always passes false for right-to-left and passes the
                // placeable's width, as the horizontal case does.
                val cursorRect = kotlin.jvm.internal.k_2.f(
                    measureScope,
                    cursorOffset,
                    scrollLayout.transformedText,
                    textLayoutResult,
                    false,
                    placeable.width
                )
                val scrollerPosition = scrollLayout.scrollerPosition
                // Scrolls along the height instead of the width, and then the content is placed at
                // the rounded negative offset on the y axis only.
                scrollerPosition.update(Orientation.Vertical, cursorRect, direction, placeable.height)
                with(placementScope) {
                    placeable.placeRelative(0, Math.round(-scrollerPosition.offsetState.floatValue))
                }
            }
        }
    }
}
