/*
 * Places the first child and then the second at their captured x and y offsets, both within the
 * placement scope passed to invoke.
 */
package app.booking.ui

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/** Places two measured children, each at its own position. */
class OffsetPlacer(
    val firstPlaceable: Placeable,
    val firstX: Int,
    val firstY: Int,
    val secondPlaceable: Placeable,
    val secondX: Int,
    val secondY: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p: Any?) {
        val scope = p as Placeable.PlacementScope
        with(scope) { firstPlaceable.place(firstX, firstY) }
        with(scope) { secondPlaceable.place(secondX, secondY) }
    }
}
