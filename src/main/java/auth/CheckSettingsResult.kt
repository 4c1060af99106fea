/*
 * Loads the pending sign-up result on the IO dispatcher and flags on the view model whether it
 * came back as a Success.
 */
package auth

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckSettingsResult(
    private val viewModel: CentersViewModel,
) {
    suspend operator fun invoke() {
        val settingsResult = withContext(Dispatchers.IO) {
            LoadPendingResult(viewModel)()
        }
        // Error or any other non-Success result sets the flag to false.
        viewModel.pendingResultLoaded.value = settingsResult is Success<*>
    }
}
