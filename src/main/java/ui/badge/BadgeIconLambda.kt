/*
 * Composable slot content for a box that draws a dot badge only when showBadge is true.
 */
package ui.badge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BadgeIconLambda(
    private val  showBadge: Boolean,
    private val  badgeColor: Long
): @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(
        BadgeBox: BoxScope
    ) {
        if (showBadge) {
            val modifier = Modifier.padding(8.dp)
            Canvas(
                modifier = modifier,
                onDraw = {
                    drawCircle(color = Color(badgeColor.toULong()))
                }
            )
        }
    }
}
