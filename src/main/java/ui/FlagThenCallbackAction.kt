/*
 * Sets the shared Boolean state to true and then launches the callback, which the cast requires to
 * be an ActionLauncherImpl. Mode 0 sets the flag through ChatMessageBubble.setFlag and any other
 * mode through ResultKt.setFlag.
 */
package ui

import androidx.compose.runtime.MutableState
import kotlin.ResultKt
import app.chat.ChatMessageBubble
import app.launcher.ActionLauncher
import app.launcher.ActionLauncherImpl

class FlagThenCallbackAction(
    private val callback: ActionLauncher,
    private val state: MutableState<Boolean>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                ChatMessageBubble.setFlag(state, true)
                (callback as ActionLauncherImpl).launch()
            }

            else -> {
                ResultKt.setFlag(state, true)
                (callback as ActionLauncherImpl).launch()
            }
        }
    }
}
