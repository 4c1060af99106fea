/*
 * Boolean callback: true runs onTrue, while false sets the shared state to true instead.
 */
package app.ui2

import androidx.compose.runtime.MutableState

class ToggleCallback(
    private val onTrue: () -> Unit,
    private val state: MutableState<Boolean>,
    private val kind: Int
) : (Boolean) -> Unit {
    // Every kind reacts the same way.
    override fun invoke(value: Boolean) {
        if (value) onTrue() else state.value = true
    }
}
