/*
 * Wraps a WeightScreen call in a lambda of the (Composer, Int) shape. It captures all the screen
 * arguments and change masks, so the screen can be composed again with the same inputs.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

internal fun WeightScreenBinder(
    modifier: Modifier,
    color: Color,
    onAdd: () -> Unit,
    onEdit: () -> Unit,
    weightData: WeightDataPro,
    unit: String,
    firstItems: List<WeightDataPro>,
    secondItems: List<WeightHistory>,
    settings: RegionalConfigurationDataSettings,
    entries: List<PieEntry>,
    tab: WeightTab,
    onSelect: (Int) -> Unit,
    changed: Int,
    changedBits: Int,
    defaultBits: Int
): @Composable (Composer, Int) -> Unit {
    // The Int argument is ignored. The changed mask is forced to include bit 0x1, and both masks
    // go through updateChangedFlags before WeightScreen sees them. defaultBits is passed on
    // unchanged.
    return { composer, _ ->
        WeightScreen(
            modifier = modifier,
            color = color,
            onAdd = onAdd,
            onEdit = onEdit,
            weightData = weightData,
            unit = unit,
            firstItems = firstItems,
            secondItems = secondItems,
            settings = settings,
            entries = entries,
            tab = tab,
            onSelect = onSelect,
            changed = updateChangedFlags(changed or 0x1),
            changed1 = updateChangedFlags(changedBits),
            defaultChangedMask = defaultBits,
            composer = composer
        )
    }
}
