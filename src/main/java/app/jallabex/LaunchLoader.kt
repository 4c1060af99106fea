/*
 * Starts loading centers in the view model's scope, then either launches a forced section load or
 * calls reload, depending on the variant.
 */
package app.jallabex

import androidx.lifecycle.viewModelScope
import app.centerselect.CenterSelectionViewModel
import kotlinx.coroutines.launch

internal class LaunchLoader(
    private val viewModel: CenterSelectionViewModel,
    private val variant: Int,
) : () -> Unit {
    override operator fun invoke() {
        if (variant == 0) {
            viewModel.viewModelScope.launch { viewModel.loadCenters() }
            viewModel.viewModelScope.launch { viewModel.centerSections(forcedLoad = true) }
        } else {
            viewModel.viewModelScope.launch { viewModel.loadCenters() }
            // Unlike variant 0, reload is called directly here rather than launched.
            viewModel.reload()
        }
    }
}
