package ui

import androidx.compose.runtime.MutableState
import kotlin.ResultKt
import app.chat.ChatMessageBubble

/**
 * Each mode pairs a different reset of the two states; modes 4 and above clear both to null.
 */
class ResetStateAction(
    private val firstState: MutableState<Boolean?>,
    private val secondState: MutableState<Boolean?>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                ChatMessageBubble.setFlag(firstState, false)
                secondState.value = false
            }
            1 -> {
                ResultKt.setFlag(firstState, false)
                secondState.value = false
            }

            // Null here differs from false: the state becomes unset instead of denied.
            2 -> {
                firstState.value = null
                secondState.value = false
            }

            3 -> {
                // Only this mode sets the second state to true, through a helper.
                firstState.value = false
                Af.b0_2.k(secondState, true)
            }
            4 -> {
                firstState.value = null
                secondState.value = null
            }
            else -> {
                firstState.value = null
                secondState.value = null
            }
        }
    }
}
