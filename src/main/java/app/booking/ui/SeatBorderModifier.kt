/*
 * Builds a seat border modifier inside one replace group, which has to be closed by the matching
 * endGroup before returning. It collects whether the interaction source is active and passes that,
 * with selected, enabled, the colors and both widths, to BorderAnimations.animateBorder. The
 * result is wrapped in a StateDrawBlock and applied starting from ModifierCompanion, not from the
 * incoming modifier.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.drawing.StateDrawBlock
import app.compose.interaction.InteractionSource
import androidx.compose.ui.Modifier
import app.compose.modifier.ModifierCompanion
import app.compose.styling.BorderAnimations
import app.coroutines.InteractionStates
import kotlin.jvm.internal.Lambda

class SeatBorderModifier(val startWidth: Float, val endWidth: Float, val seatStyle: InteractionSource, val borderState: SeatBorderColors, val selected: Boolean, val enabled: Boolean) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        val n = p2 as ComposerImpl
        n.startReplaceGroup(-891038934)
        val value = InteractionStates.collectActiveAsState(seatStyle, n, 0).value as Boolean
        val border = BorderAnimations.animateBorder(selected, enabled, value, borderState, startWidth, endWidth, n, 0)
        val modifier = androidx.compose.ui.draw.a_2.f(ModifierCompanion, StateDrawBlock(border, 5))
        n.endGroup(false)
        return modifier
    }
}
