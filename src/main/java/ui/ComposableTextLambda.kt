/*
 * Captures a modifier, five strings, a Long value and an action. Each time it is invoked with a
 * Composer, it forwards them unchanged to ScreenComposables.showTextDetails.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.ScreenComposables

class ComposableTextLambda(
    private val modifier: Modifier,
    private val text: String,
    private val hint: String,
    private val placeholder: String,
    private val supportingText: String,
    private val value: Long,
    private val tag: String,
    private val onAction: () -> Unit,
    private val changed: Int,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Only the stored masks reach the callee: changed with bit 0 forced through
     * updateChangedFlags, and flags as is.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        ScreenComposables.showTextDetails(
            modifier,
            text, hint, placeholder, supportingText, value, tag, onAction, p1,
            updateChangedFlags(changed or 1),
            flags
        )
    }
}
