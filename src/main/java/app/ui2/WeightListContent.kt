/*
 * Builds the lazy-list body for a weight history screen. It starts with a header carrying the add
 * and help actions, then a title row. Then it shows either a chart selector followed by the entry
 * rows between two dividers, or an empty-state item when there are no entries. The returned lambda
 * only records items into a LazyListScope, so it has to run inside a lazy list builder. The same
 * color drives both the chart selection and every entry row.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chart.LineChartData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import ui.TextItemContent

internal fun WeightListContent(
    items: List<WeightDataPro>,
    onAddClick: () -> Unit,
    onHelpClick: () -> Unit,
    title: String,
    selectedIndex: Int,
    color: Color,
    onSelect: (Int) -> Unit,
    banner: LineChartData?,
    onItemClick: (Int) -> Unit,
    onEdit: (Int) -> Unit
): LazyListScope.() -> Unit {
    return {
        item {
            WeightHeaderContent(
                onAddClick = onAddClick,
                onHelpClick = onHelpClick
            )
        }

        item {
            TextItemContent(title)
        }

        // The chart selector and both dividers appear only for a non-empty list. An empty list
        // gives just the header, the title and the empty state.
        if (items.isNotEmpty()) {
            item(
                content = WeightListItemContent(
                    selectedIndex = selectedIndex,
                    selectedColor = color,
                    onItemSelected = onSelect,
                    banner = banner
                )
            )
            item {
                Divider(Modifier.padding(all = 8.dp))
            }
            items(items = items) { item ->
                WeightEntryRow(
                    item = item,
                    color = color,
                    onItemClick = onItemClick,
                    onEdit = onEdit
                )
            }
            item {
                Divider(Modifier.padding(all = 16.dp))
            }
        } else {
            item {
                EmptyStatePro()
            }
        }
    }
}
