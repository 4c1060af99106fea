/*
 * Builds the list item that shows a selectable chart of weight detail types and, when a banner is
 * given, a line chart under it. Every WeightDataDetailsType becomes one option labelled by its
 * string resource, and selection changes are passed back through onItemSelected.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chart.LineChartData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType

internal fun WeightListItemContent(
    selectedIndex: Int,
    selectedColor: Color,
    onItemSelected: (Int) -> Unit,
    banner: LineChartData?
): @Composable LazyItemScope.() -> Unit {
    return {
        // Each label is paired with true, giving one option per enum value. The labels are
        // resolved again on each composition.
        val list = WeightDataDetailsType
            .values()
            .map { v ->
                stringResource(id = v.resourceText) to true
            }
        // Because it is keyed on onItemSelected, the wrapper lambda is kept across recompositions
        // until a different callback is passed in.
        val onSelectedChanged = remember(onItemSelected) {
            { index: Int -> onItemSelected(index) }
        }

        DefaultChartVertical(
            chartData = list,
            defaultSelectedIndex = selectedIndex,
            defaultSelectedColor = selectedColor,
            onSelectedChanged = onSelectedChanged
        )

        if (banner != null) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp)
            ) {
                LineChart(
                    lineChartData = banner
                )
            }
        }
    }
}
