/*
 * Measures all tabs to decide whether a tab row needs to scroll, and reports the answer through a
 * shared MutableState. It subcomposes the tabs in one slot, measures each one, sums their widths
 * and compares the sum in dp with maxWidth. BoxConstraintsContent reads the flag afterwards to
 * pick its row.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

class TabsMeasureLambda(
    val density: androidx.compose.ui.unit.Density,
    val maxWidth: Float,
    val tabs: List<kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>>,
    val scrollableState: androidx.compose.runtime.MutableState<Boolean>
) : Lambda<MeasureResult>(2),
    kotlin.jvm.functions.Function2<androidx.compose.ui.layout.SubcomposeMeasureScope, androidx.compose.ui.unit.Constraints, androidx.compose.ui.layout.MeasureResult> {

    override operator fun invoke(measureScope: androidx.compose.ui.layout.SubcomposeMeasureScope, constraints: androidx.compose.ui.unit.Constraints): androidx.compose.ui.layout.MeasureResult {
        val tabsContent: (Composer, Int) -> Unit = { composer: Composer, _: Int ->
            tabs.forEach { tab -> tab.invoke(composer, 0) }
        }
        // Each tab is measured with the full incoming constraints rather than a share of them, so
        // every tab gets the whole width limit.
        val placeables = measureScope.subcompose("Tabs", composableLambdaInstance(-1506314287, true, tabsContent) as @Composable () -> Unit)
            .map { measurable -> measurable.measure(constraints) }
        var totalWidth = 0
        for (placeable in placeables) {
            totalWidth += placeable.width
        }
        // The row has to scroll once the tabs together are wider than the available width.
        scrollableState.value = with(density) { totalWidth.toDp() }.value > maxWidth
        val width = constraints.maxWidth
        // Height comes from the first tab, or is 0 with no tabs, and width is the constraints'
        // maximum. With no tabs the sum is 0, so the flag is false.
        val height = placeables.firstOrNull()?.height ?: 0
        return measureScope.layout(width, height, emptyMap(), LayoutLambdas.layoutFactory as Placeable.PlacementScope.() -> Unit)
    }
}
