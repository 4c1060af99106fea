/*
 * Replays showSplitTextRow with the stored row arguments, so the row can be drawn again with the
 * values it was first given.
 */
package app.ui.components

import app.exercise.ui.BookedActivityScreens
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import androidx.compose.runtime.Composer

// Recomposition entry that re-invokes the split text row with its captured arguments
class TextContent(
    val props: Modifier,
    val text: String,
    val keyValue: Long,
    val adjoint: Long,
    val isValid: Boolean,
    val label: Function0<Unit>,
    val style: String,
    val modifier: Long,
    val isValid2: Boolean,
    val startIndex: Function0<Unit>,
    val description: Int,
    val delegate: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer1: Composer, i: Int) {
        // The i argument is ignored. Description gets its lowest bit set (0 becomes 1) before
        // updateChangedFlags, while delegate is passed on unchanged as the last argument.
        val i2 = ComposeUtils.updateChangedFlags(description or 1)
        BookedActivityScreens.showSplitTextRow(
            this.props, this.text, this.keyValue, this.adjoint, this.isValid, this.label, this.style,
            this.modifier, this.isValid2,
            this.startIndex, composer1, i2, delegate
        )
    }
}
