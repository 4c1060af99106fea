/*
 * Draws one line of text: an asterisk prefix, with or without a trailing space, joined to a string
 * resource chosen by kind, in the workout edit text style. The companion holds one shared instance
 * for each kind from 0 to 7, ready for reuse.
 */
package app.account.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.ScreenComposables

class MessageComposable(private val kind: Int) : (Composer?, Int) -> Unit {
    companion object {
        val variantA = MessageComposable(0)
        val variantB = MessageComposable(1)
        val variantC = MessageComposable(2)
        val variantD = MessageComposable(3)
        val variantE = MessageComposable(4)
        val variantF = MessageComposable(5)
        val variantG = MessageComposable(6)
        val variantH = MessageComposable(7)
    }

    override fun invoke(composer: Composer?, changed: Int) { renderMessage(composer, changed) }

    fun renderMessage(composer: Composer?, changed: Int) {
        // When changed masked with 11 equals 2 and the composer is skipping, the text is not
        // redrawn and the group is closed early.
        if ((changed and 11) == 2) { val c = composer as Composer; if (c.skipping) { c.skipToGroupEnd(); return } }
        val (prefix, resId) = when (kind) {
            0 -> "* " to 2131952399
            1 -> "*" to 2131952772
            // Kinds 1 and 2 share one resource and differ only in the space, so kind 2 shows "* "
            // before the text.
            2 -> "* " to 2131952772
            3 -> "* " to 2131953044
            4 -> "*" to 2131953153
            5 -> "*" to 2131953013
            6 -> "*" to 2131952711
            else -> "*" to 2131953291
        }
        val message: @Composable () -> Unit = { Text(prefix + stringResource(resId), style = ScreenComposables.workoutEditTextStyle()) }
        (message as (Composer?, Int) -> Unit).invoke(composer, 0)
    }
}
