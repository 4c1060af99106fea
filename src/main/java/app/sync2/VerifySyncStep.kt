/*
 * Checks on the IO dispatcher whether permissions are granted, then refreshes the view model if
 * so, or otherwise hides the health content.
 */
package app.sync2

import app.healthconnect.HealthConnectSdkStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun verifySyncStep(viewModel: HealthConnectHomeViewModel) {
    val hasPermissions = withContext(Dispatchers.IO) {
        viewModel.healthConnectManager.getSdkStatus() == HealthConnectSdkStatus.SDK_AVAILABLE_WITH_PERMISSIONS
    }
    if (hasPermissions) {
        viewModel.refresh()
    } else {
        viewModel.updateHomeState(
            showHealthContent = false
        )
    }
}
