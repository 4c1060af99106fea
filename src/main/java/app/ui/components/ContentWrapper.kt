/*
 * Replays a renderContentWrapper call from stored arguments: each field captured at construction
 * is forwarded in order to ContentRenderer.renderContentWrapper, along with the composer passed to
 * invoke.
 */
package app.ui.components

import app.workout.ui2.TimerType
import androidx.compose.ui.Modifier
import render.ContentRenderer
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import time.TimeValue

// Recomposition entry that re-invokes the wrapped composable with its captured arguments
class ContentWrapper(
    val modifier: Modifier,
    val isValid: Boolean,
    val font: TimeValue,
    val delegate: Float,
    val style: String,
    val focusManager: IntervalsData,
    val textStyle: IntervalType,
    val inputTransformation: TimerType,
    val modifier2: Long,
    val delegate2: Long,
    val onValueChange: Function0<Unit>,
    val label: Function1<Composer, Unit>,
    val description: Int,
    val delegate3: Int,
    val modifier3: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer1: Composer, i: Int) {
        // Only stored values feed the flags, not the incoming i. Description gets its lowest bit
        // set (6 becomes 7), delegate3 is used as stored, and modifier3 is passed on without going
        // through updateChangedFlags.
        val i2 = ComposeUtils.updateChangedFlags(description or 1)
        val i3 = ComposeUtils.updateChangedFlags(delegate3)
        ContentRenderer.renderContentWrapper(
            this.modifier, this.isValid, this.font, this.delegate, this.style,
            this.focusManager, this.textStyle, this.inputTransformation, this.modifier2,
            this.delegate2, this.onValueChange, this.label, composer1, i2, i3, this.modifier3
        )
    }
}
