/*
 * Draws the selected-tab indicator for a tab row, with its style chosen by kind. The row calls
 * invoke with the current tab positions. drawTabIndicator then offsets the indicator to the
 * position at selectedIndex and tints it with indicatorColor.
 */
package ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * indicatorColor stores the colour's packed bits, and Color(toULong()) rebuilds the colour at draw
 * time.
 */
class TabIndicatorLambda(
    val indicatorColor: Long,
    val selectedIndex: Int,
    val kind: Int
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<List<TabPosition>, Composer, Int, Unit> {

    override operator fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer,
        changed: Int
    ) {
        drawTabIndicator(tabPositions, composer)
    }

    fun drawTabIndicator(
        tabPositions: List<TabPosition>,
        composer: Composer
    ) {
        // Kind 1 indexes tabPositions directly, so selectedIndex must be below tabPositions.size.
        // Any other kind draws nothing when the index is out of range; with 3 positions, for
        // example, index 3 shows no indicator.
        when (kind) {
            1 -> {
                val modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
                val body: @Composable () -> Unit = {
                    TabRowDefaults.SecondaryIndicator(modifier, color = Color(indicatorColor.toULong()))
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> if (selectedIndex < tabPositions.size) {
                val modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
                // Only the top corners are rounded, 10 dp each, and the bottom corners stay
                // square.
                val cornerRadius = 10.dp
                val shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                // Only the height is left at its default.
                val body: @Composable () -> Unit = {
                    TabRowDefaults.PrimaryIndicator(modifier, 56.dp, color = Color(indicatorColor.toULong()), shape = shape)
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
        }
    }
}
