package app.exercise.ui

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A row of tabs for lowered callers: each tab is a (title, enabled) pair, contentColor is the packed
 * colour value, and a tap reports the tab's index. Bit 1 of default leaves the modifier at its
 * default; changed is not needed, as the row is redrawn with its caller.
 */
@Suppress("UNCHECKED_CAST")
fun HorizontalTabs(modifier: Modifier?, tabs: List<Pair<String, Boolean>>, selectedIndex: Int, contentColor: Long,
                   onClickTab: (Int) -> Unit, composer: Composer, changed: Int, default: Int) {
    val rowModifier = if ((default and 1) != 0 || modifier == null) Modifier else modifier
    val content: @Composable () -> Unit = {
        val color = Color(contentColor.toULong())
        // The selection comes only from selectedIndex, so the caller must pass the new index back in.
        TabRow(selectedIndex, rowModifier, backgroundColor = Color.Transparent, contentColor = color) {
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = selectedIndex == index,
                    onClick = { onClickTab(index) },
                    enabled = tab.second,
                    text = { Text(tab.first) },
                    selectedContentColor = color
                )
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
