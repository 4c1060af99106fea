package app.ui2

import V.l0_2

class ToggleCallback(
    private val onTrue: () -> Unit,
    private val state: l0_2,
    private val kind: Int
) : (Boolean) -> Unit {
    // Every kind reacts the same way.
    override fun invoke(value: Boolean) {
        // A false value sets the state to true; only a true value runs onTrue.
        if (value) onTrue() else state.setValue(java.lang.Boolean.TRUE)
    }
}
