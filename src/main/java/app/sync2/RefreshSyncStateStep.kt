/*
 * Re-reads the SDK status and clears the loading, sync, permission and error flags, so health
 * content is the only thing left visible, and only when permissions are granted.
 */
package app.sync2

import app.healthconnect.HealthConnectSdkStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshSyncStateStep(viewModel: HealthConnectHomeViewModel) {
    val sdkStatus = withContext(Dispatchers.IO) { viewModel.healthConnectManager.getSdkStatus() }
    viewModel.updateHomeState(
        showLoading = false,
        showSync = false,
        showPermission = false,
        showHealthContent = sdkStatus == HealthConnectSdkStatus.SDK_AVAILABLE_WITH_PERMISSIONS,
        showError = false
    )
}
