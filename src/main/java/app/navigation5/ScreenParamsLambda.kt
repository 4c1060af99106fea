/*
 * A composable wrapper that stores every argument of ChatMessageBubble.showBubble and replays the
 * call when invoked. This is the shape Compose uses to restart a composable's scope.
 */
package app.navigation5

import H2.J_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.ChatMessageBubble

class ScreenParamsLambda(private val title: String, private val subtitle: String, private val body: String, private val isEnabled: Boolean, private val showBack: Boolean, private val showClose: Boolean, private val onAction: () -> Unit, private val context: Context, private val modifier: J_2, private val label: String, private val flags: Int, private val defaultFlags: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is forced on in the stored mask before updateChangedFlags adjusts it. The incoming
        // changed argument is ignored.
        val default = updateChangedFlags(flags or 1)
        val flags = defaultFlags
        ChatMessageBubble.showBubble(title, subtitle, body, isEnabled, showBack, showClose, onAction, context, modifier, label, composer, default, flags)
    }
}
