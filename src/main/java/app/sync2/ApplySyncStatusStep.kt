/*
 * Reads the SDK status on the IO dispatcher and replaces the sync view model's whole state with a
 * new HealthConnectState that sets one flag for each status; the other fields keep their
 * constructor defaults.
 */
package app.sync2

import app.healthconnect.HealthConnectSdkStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applySyncStatusStep(syncViewModel: HealthConnectViewModel) {
    when (withContext(Dispatchers.IO) { syncViewModel.healthConnectManager.getSdkStatus() }) {
        HealthConnectSdkStatus.SDK_AVAILABLE_WITH_PERMISSIONS -> {
            syncViewModel._state.value = HealthConnectState(showSync = true)
        }
        HealthConnectSdkStatus.SDK_AVAILABLE -> {
            syncViewModel._state.value = HealthConnectState(showPermission = true)
        }
        HealthConnectSdkStatus.SDK_UNAVAILABLE -> {
            // The unavailable case sets only the loading flag, not a sync or permission flag.
            syncViewModel._state.value = HealthConnectState(isLoading = true)
        }
    }
}
