/*
 * Places the lines measured by FlowRowMeasurePolicy. For each line, the children's main-axis sizes
 * go to an arrangement that writes their start positions. Each child is then offset across the
 * line by the cross alignment and placed, with x and y swapped when the orientation is vertical.
 */
package app.ui.flow

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

internal class FlowRowPlaceChildren(
    val rows: List<List<Placeable>>,
    val density: MeasureScope,
    val spacing: Dp,
    val mainArrangement: MainAxisAlignment,
    val lastMainArrangement: MainAxisAlignment,
    val orientation: FlowOrientation,
    val maxMainAxisSize: Int,
    val crossAlignment: CrossAxisAlignment,
    val lineCrossSizes: List<Int>,
    val crossAxisPositions: List<Int>
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Spacing is folded into every size except the last, so the arrangement keeps the gaps. With
     * widths 40 and 40 and 8 px spacing, it sees 48 and 40.
     */
    override fun invoke(scope: Placeable.PlacementScope) =
        rows.forEachIndexed { rowIndex, line ->
            val mainAxisSizes = IntArray(line.size) { mainIndex ->
                (if (orientation == FlowOrientation.Horizontal) line[mainIndex].width
                else line[mainIndex].height) +
                    if (mainIndex < line.lastIndex) with(density) { spacing.roundToPx() } else 0
            }
            // Only the final line uses lastMainArrangement, which the measure policy fills with
            // its crossArrangement.
            val mainAxisArrangement = if (rowIndex < rows.lastIndex) mainArrangement.arrangement
            else lastMainArrangement.arrangement
            val mainAxisPositions = IntArray(mainAxisSizes.size)
            with(mainAxisArrangement) {
                density.arrange(
                    maxMainAxisSize,
                    mainAxisSizes,
                    mainAxisPositions
                )
            }

            line.forEachIndexed { index, placeable ->
                val crossSize = if (orientation == FlowOrientation.Horizontal) placeable.height
                else placeable.width
                // Alignment ordinals 0, 1 and 2 place the child centered, at the start or at the end of the line.
                val alignmentOffset = when (crossAlignment.ordinal) {
                    0 -> Alignment.Center.align(
                        IntSize.Zero,
                        IntSize(0, lineCrossSizes[rowIndex] - crossSize),
                        LayoutDirection.Ltr
                    ).y
                    1 -> 0
                    2 -> lineCrossSizes[rowIndex] - crossSize
                    else -> throw NoWhenBranchMatchedException()
                }
                // Adds the in-line offset to the line's start from crossAxisPositions, whose
                // indices match rows.
                val crossAxis = crossAxisPositions[rowIndex] + alignmentOffset
                with(scope) {
                    if (orientation == FlowOrientation.Horizontal) {
                        placeable.place(
                            mainAxisPositions[index],
                            crossAxis
                        )
                    } else {
                        placeable.place(
                            crossAxis,
                            mainAxisPositions[index]
                        )
                    }
                }
            }
        }
}
