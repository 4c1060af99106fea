/*
 * Builds the lazy-list body for a tabbed weight view: a section header, a divider, the rows for
 * the selected tab, and a closing divider. The header receives the tab, both actions and the pie
 * entries. USER lists firstItems as UserWeightRow entries, and NUTRITIONIST lists secondItems as
 * NutritionistWeightRow entries.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

internal fun WeightTabContent(
    tab: WeightTab,
    firstItems: List<WeightDataPro>,
    secondItems: List<WeightHistory>,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    settings: RegionalConfigurationDataSettings,
    weightData: WeightDataPro,
    unit: String,
    color: Color,
    entries: List<PieEntry>,
    onSelect: (Int) -> Unit
): LazyListScope.() -> Unit {
    return {
        item {
            WeightSectionContent(
                onFirstAction = onFirstAction,
                onSecondAction = onSecondAction,
                settings = settings,
                data = weightData,
                unit = unit,
                color = color,
                tab = tab,
                entries = entries,
                onSelect = onSelect
            )
        }
        item {
            Divider()
        }
        // Only the list that matches the current tab is emitted and the other is ignored. An empty
        // list for that tab leaves just the two dividers around nothing after the header.
        when (tab) {
            WeightTab.USER -> {
                items(items = firstItems) { item ->
                    UserWeightRow(item = item)
                }
            }

            WeightTab.NUTRITIONIST -> {
                items(items = secondItems) { item ->
                    NutritionistWeightRow(item = item)
                }
            }

        }
        item {
            Divider()
        }
    }
}
