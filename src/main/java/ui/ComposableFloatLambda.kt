/*
 * Captures a modifier, an Int count and a Float weight, and on each invocation draws
 * CenterScreens.FilledBackground with them on the given Composer. The incoming int is not used;
 * the stored changed mask is passed with bit 0 set.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.common.CenterScreens

class ComposableFloatLambda(
    private val modifier: Modifier,
    private val count: Int,
    private val weight: Float,
    private val changed: Int,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        CenterScreens.FilledBackground(
            modifier,
            count, weight, p1, updateChangedFlags(
                changed or 1
            ),
            flags
        )
    }
}
