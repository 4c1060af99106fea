/*
 * Sets a shared Boolean state from a fixed variant, then asks the view model to reload.
 */
package app.jallabex

import androidx.compose.runtime.MutableState
import app.centerselect.CenterSelectionViewModel

internal class FlagToggler(
    private val viewModel: CenterSelectionViewModel,
    private val flag: MutableState<Boolean>,
    private val variant: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Variant 0 clears the flag; any other value sets it.
        if (variant == 0) {
            flag.value = false
        } else {
            flag.value = true
        }
        // Both variants reload only after the state has been written.
        viewModel.reload()
    }
}
