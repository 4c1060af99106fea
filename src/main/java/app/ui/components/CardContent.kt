/*
 * Holds every argument of a cardContent call so it can be replayed: invoke passes the stored
 * fields to CommonComposables.cardContent, together with the composer it receives.
 */
package app.ui.components

import app.common.CommonComposables
import app.workout.ui2.TimerType
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import time.TimeValue

// Recomposition entry that re-invokes the card composable with its captured arguments
class CardContent(
    val modifier: Modifier,
    val imageVector: Float,
    val colors: TimeValue,
    val elevation: TimeValue,
    val enabled: Boolean,
    val shape: String,
    val iconContentDescription: IntervalType,
    val textWrapper: TimerType,
    val color: Long,
    val content: Function1<Composer, Unit>,
    val onClick: Function0<Unit>,
    val onExpandedChange: Int,
    val description: Int,
    val modifier2: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer1: Composer, i: Int) {
        // The incoming change value i is not used. One flag value comes from the stored
        // onExpandedChange with its lowest bit forced on (for example, 4 becomes 5); the other
        // comes from description as stored. Both pass through updateChangedFlags, while modifier2
        // is forwarded as is.
        val i2 = ComposeUtils.updateChangedFlags(onExpandedChange or 1)
        val i3 = ComposeUtils.updateChangedFlags(description)
        CommonComposables.cardContent(
            this.modifier, this.imageVector, this.colors, this.elevation,
            this.enabled, this.shape, this.iconContentDescription, this.textWrapper,
            this.color, this.content, this.onClick, composer1,
            i2, i3, this.modifier2
        )
    }
}
