/*
 * Lays children out in lines that wrap along a main axis, which is horizontal or vertical
 * depending on orientation. Each child is measured once and added to the current line while it
 * fits. The line is closed when the next child would overflow, and each closed line records its
 * children, its cross-axis thickness and its cross-axis start. The widest line and the stacked
 * thicknesses then set the layout's own size, and placement is handed to FlowRowPlaceChildren with
 * the recorded lists.
 */
package app.ui.flow

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

internal class FlowRowMeasurePolicy(
    private val orientation: FlowOrientation,
    private val spacing: Dp,
    private val sizeMode: SizeMode,
    private val crossAxisSpacing: Dp,
    private val mainArrangement: MainAxisAlignment,
    private val crossArrangement: MainAxisAlignment,
    private val crossAlignment: CrossAxisAlignment
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        val rows = mutableListOf<List<Placeable>>()
        val lineCrossSizes = mutableListOf<Int>()
        val crossAxisPositions = mutableListOf<Int>()

        val currentLine = mutableListOf<Placeable>()
        var curMainAxisSize = 0
        var curLineCrossAxisSize = 0
        var crossAxisSize = 0
        var mainAxisSize = 0

        val isHorizontal = orientation == FlowOrientation.Horizontal
        val minMainAxisSize =
            if (isHorizontal) constraints.minWidth else constraints.minHeight
        val maxMainAxisSize =
            if (isHorizontal) constraints.maxWidth else constraints.maxHeight
        val minCrossAxisSize =
            if (isHorizontal) constraints.minHeight else constraints.minWidth

        // Children get only a main-axis maximum. Their minimums are zero and the cross axis is
        // unbounded, so each child sizes itself freely across.
        val childConstraints = if (isHorizontal) {
            Constraints(maxWidth = maxMainAxisSize)
        } else {
            Constraints(maxHeight = maxMainAxisSize)
        }

        fun finishLine() {
            // Cross spacing goes only between lines. With line thicknesses 20 and 10 and 4 px
            // spacing, the lines start at 0 and 24 and the total is 34.
            if (rows.isNotEmpty()) crossAxisSize += crossAxisSpacing.roundToPx()

            rows += currentLine.toList()
            lineCrossSizes += curLineCrossAxisSize
            crossAxisPositions += crossAxisSize

            crossAxisSize += curLineCrossAxisSize
            mainAxisSize = max(mainAxisSize, curMainAxisSize)

            currentLine.clear()
            curMainAxisSize = 0
            curLineCrossAxisSize = 0
        }

        measurables.forEach {
            val placeable = it.measure(childConstraints)

            // Spacing counts only before a child that is not first on its line. With a maximum
            // width of 100 and 8 px spacing, widths 40 and 40 give 88 and share a line, while a
            // third child of 30 would give 126 and starts a new one.
            val mainAxisSizeWithSpacing =
                curMainAxisSize +
                    (if (currentLine.isEmpty()) 0 else spacing.roundToPx()) + (if (isHorizontal) placeable.width else placeable.height)

            // A child never closes an empty line, so a child wider than the maximum still sits
            // alone on its own line.
            if (currentLine.isNotEmpty() && mainAxisSizeWithSpacing > maxMainAxisSize) finishLine()

            if (currentLine.isNotEmpty()) curMainAxisSize += spacing.roundToPx()
            currentLine.add(placeable)
            curMainAxisSize += if (isHorizontal) placeable.width else placeable.height

            curLineCrossAxisSize = max(
                curLineCrossAxisSize,
                if (isHorizontal) placeable.height else placeable.width
            )
        }

        // Closes the last open line. With no children, nothing is recorded and both content sizes
        // stay zero.
        if (currentLine.isNotEmpty()) finishLine()

        // Expand fills a bounded main axis. Otherwise the widest line is used, raised to the
        // minimum if it is smaller. The cross size is only raised to its minimum.
        val totalMainAxisSize =
            if (maxMainAxisSize != Constraints.Infinity && sizeMode == SizeMode.Expand) {
                maxMainAxisSize
            } else {
                max(mainAxisSize, minMainAxisSize)
            }
        val totalCrossAxisSize = max(crossAxisSize, minCrossAxisSize)

        val width = if (isHorizontal) totalMainAxisSize else totalCrossAxisSize
        val height = if (isHorizontal) totalCrossAxisSize else totalMainAxisSize

        return layout(width, height) {
            FlowRowPlaceChildren(
                rows, this@measure, spacing, mainArrangement,
                crossArrangement, orientation, totalMainAxisSize, crossAlignment,
                lineCrossSizes,
                crossAxisPositions
            )(this)
        }
    }
}
