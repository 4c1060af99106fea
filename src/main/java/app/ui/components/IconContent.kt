/*
 * Replays an iconContent call with the stored arguments and the composer handed to invoke.
 */
package app.ui.components

import app.common.CommonComposables
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import time.TimeValue

// Recomposition entry that re-invokes the icon composable with its captured arguments
class IconContent(
    val size: Float,
    val icon: TimeValue,
    val contentDescription: String,
    val color: String,
    val modifier: Long,
    val compositeKey: Long,
    val value: Boolean,
    val onClick: Function0<Unit>,
    val description: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer1: Composer, i: Int) {
        // The single flag value is description with its lowest bit forced on, so for example 2
        // becomes 3; the i argument is ignored.
        val i2 = ComposeUtils.updateChangedFlags(description or 1)
        CommonComposables.iconContent(
            this.size, this.icon, this.contentDescription,
            this.color, this.modifier, this.compositeKey, this.value, this.onClick, composer1, i2
        )
    }
}
