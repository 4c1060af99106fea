/*
 * Picks the home screen's next step from the SDK status: a refresh when permissions are granted, a
 * permission prompt when only the SDK is available, and the sync view when it is unavailable.
 */
package app.sync2

import app.healthconnect.HealthConnectSdkStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resolveSyncStatusStep(viewModel: HealthConnectHomeViewModel) {
    when (withContext(Dispatchers.IO) { viewModel.healthConnectManager.getSdkStatus() }) {
        HealthConnectSdkStatus.SDK_AVAILABLE_WITH_PERMISSIONS -> {
            viewModel.refresh()
        }

        HealthConnectSdkStatus.SDK_AVAILABLE -> {
            viewModel.updateHomeState(
                showPermission = true
            )
            // Only this branch sets the flag; the other two leave it unchanged.
            viewModel.isPermissionRequested = true
        }

        HealthConnectSdkStatus.SDK_UNAVAILABLE -> {
            viewModel.updateHomeState(
                showSync = true
            )
        }
    }
}
