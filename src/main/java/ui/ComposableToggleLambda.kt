/*
 * Captures the arguments for com.bumptech.glide.c_2.K, among them two Long values and two () ->
 * Unit actions, and passes them to it on the given Composer each time it is invoked.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableToggleLambda(
    private val modifier: Modifier,
    private val label: String,
    private val checked: Boolean,
    private val onCheckedChange: () -> Unit,
    private val description: String,
    private val enabled: Boolean,
    private val minValue: Long,
    private val maxValue: Long,
    private val steps: () -> Unit,
    private val active: Boolean,
    private val changed: Int,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * p2 is not used. changed is resent with bit 0 set through updateChangedFlags and flags goes
     * unchanged, so every call uses the masks from construction.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        com.bumptech.glide.c_2.K(
            modifier,
            label, checked, onCheckedChange, description, enabled, minValue, maxValue,
            steps,
            active,
            p1,
            updateChangedFlags(changed or 1),
            flags
        )
    }
}
