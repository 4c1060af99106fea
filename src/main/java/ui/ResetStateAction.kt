/*
 * Writes a fixed pair of values into two nullable Boolean states, chosen by mode. Modes 0 and 1
 * set both to false. Mode 2 sets the first to null and the second to false. Mode 3 sets the first
 * to false and the second to true. Mode 4 and any other value set both to null.
 */
package ui

import androidx.compose.runtime.MutableState

class ResetStateAction(
    private val firstState: MutableState<Boolean?>,
    private val secondState: MutableState<Boolean?>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                firstState.value = false
                secondState.value = false
            }
            1 -> {
                firstState.value = false
                secondState.value = false
            }

            2 -> {
                firstState.value = null
                secondState.value = false
            }

            3 -> {
                // Only this mode sets the second state to true.
                firstState.value = false
                secondState.value = true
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
