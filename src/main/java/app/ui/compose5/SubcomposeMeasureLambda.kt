/*
 * Measures a flow layout: items from onItemPosition are placed left to right and wrap to new rows.
 * When a new row would pass the height limit, the remaining items are replaced by one overflow
 * item, built by onPositionsChange from the count of hidden items. Positions are gathered first,
 * the size is then computed from them, and everything is placed last.
 */
package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.max

class SubcomposeMeasureLambda(
    private val lastPositions: Float,
    private val onItemPosition: @Composable () -> Unit,
    private val onPositionsChange: @Composable (Int) -> Unit
): (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // Children may be smaller than the parent's minimum, because that minimum is applied only
        // to the final layout size.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val spacingPx = scope.run { lastPositions.dp.toPx() }.toInt()

        val measurables = scope.subcompose("content", onItemPosition)

        val positions = ArrayList<Pair<Placeable, IntOffset>>()
        var offset = IntOffset(0, 0)
        for (index in measurables.indices) {
            val placeable = measurables[index].measure(childConstraints)
            // An item that starts a row (x = 0) is never wrapped, so an item that is too wide
            // stays alone on its own row.
            if (offset.x > 0 && offset.x + placeable.width > childConstraints.maxWidth) {
                val nextY = offset.y + placeable.height + spacingPx
                // The next row does not fit: show the overflow content for the remaining items instead
                if (placeable.height + nextY > childConstraints.maxHeight) {
                    var overflowPlaceable: Placeable
                    do {
                        // Each pass counts the items not yet placed, and after a pop the count is
                        // one higher: 10 items with 6 placed gives 4, then 5, and each count gets
                        // its own subcomposition slot.
                        val remaining = measurables.size - positions.size
                        overflowPlaceable = scope
                            .subcompose(remaining) { onPositionsChange(remaining) }[0]
                            .measure(childConstraints)
                        // Popping stops once the overflow item starts a row, because that offset
                        // has x = 0.
                        val overflows = offset.x > 0 && offset.x + overflowPlaceable.width > childConstraints.maxWidth
                        if (overflows) {
                            // Free the place of the last item until the overflow content fits in the row
                            offset = positions.removeLast().second
                        }
                    } while (overflows)
                    positions.add(overflowPlaceable to offset)
                    break
                }
                offset = IntOffset(0, nextY)
            }
            positions.add(placeable to offset)
            offset = offset.copy(x = offset.x + placeable.width + spacingPx)
        }

        val flowWidth = max(constraints.minWidth, (positions.maxOfOrNull { it.first.width + it.second.x } ?: 0))
        val lastPosition = positions.lastOrNull()
        val flowHeight = max(
            constraints.minHeight,
            if (lastPosition != null) lastPosition.first.height + lastPosition.second.y else 0
        )

        return scope.layout(flowWidth, flowHeight, emptyMap()) {
            positions.forEach { (placeable, position) -> placeable.place(position) }
        }
    }
}
