/*
 * Wraps the OneButtonDialog call as a function of composer and changed flags, so it can be handed
 * on wherever such a composable function is expected. The invoke argument changed is never read:
 * the stored changed flags are passed on with their lowest bit set, together with the stored
 * default flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.ScreenComposables

class ButtonLambda(
    private val enabled: Boolean,
    private val label: String,
    private val subtitle: String,
    private val text: String,
    private val value: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Both branches make the same call with the same arguments, so kind has no effect on the
        // result.
        when (kind) {
            // The booked-activity copy of the dialog has the same parameters; ScreenComposables holds it.
            0 -> ScreenComposables.OneButtonDialog(
                enabled,
                label, subtitle, text, value, onClick, composer,
                updateChangedFlags(changedFlags or 1), defaultFlags
            )
            else -> ScreenComposables.OneButtonDialog(
                enabled,
                label, subtitle, text, value, onClick, composer,
                updateChangedFlags(changedFlags or 1), defaultFlags
            )
        }
    }
}
