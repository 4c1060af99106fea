/*
 * Lays out the dropdown body as a 200 dp scrollable list sized from shared state. It hands row
 * building to LazyColumnContent, together with the selection, expansion and callback state that
 * each row's click writes.
 */
package app.workout.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import components.LazyColumnWithScrollbar
import kotlin.jvm.internal.Lambda
import scrollbar.ScrollbarState

/** Content of the dropdown menu: a scrollable list with the keys of [items]. */
class DropdownMenuContent(
    val items: LinkedHashMap<Int, String>,
    val scrollbar: MutableState<ScrollbarState>,
    val menuSize: MutableState<Size>,
    val onSelect: (Any?) -> Unit,
    val selectedIndex: MutableIntState,
    val expanded: MutableState<Boolean>,
    val kind: Int) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked changed flags equal 16 and the composer is skipping, the whole body is
        // skipped.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // LinkedHashMap keeps insertion order, so the rows appear in the order the keys were
        // added.
        val lev = items.keys.toList()
        val value = scrollbar.value
        // 200.dp high, as wide as the width stored in menuSize.
        val modifier = Modifier.height(200.dp).width(composer.consume(LocalDensity).toDp(menuSize.value.width))
        LazyColumnWithScrollbar(lev, modifier, scrollbarState = value, content = LazyColumnContent(items, onSelect, selectedIndex, expanded, kind))
    }
}
