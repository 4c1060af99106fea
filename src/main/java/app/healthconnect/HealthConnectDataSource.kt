package app.healthconnect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import app.ui.FitnessPermissions

/**
 * Access to Health Connect for the sync screens: whether the SDK is there and whether the app holds
 * every read permission of FitnessPermissions.permissionSet.
 */
class HealthConnectDataSource(private val context: Context) {

    suspend fun getSdkStatus(): HealthConnectSdkStatus {
        if (HealthConnectClient.getSdkStatus(context) != HealthConnectClient.SDK_AVAILABLE) {
            return HealthConnectSdkStatus.SDK_UNAVAILABLE
        }
        return if (hasAllPermissions()) {
            HealthConnectSdkStatus.SDK_AVAILABLE_WITH_PERMISSIONS
        } else {
            HealthConnectSdkStatus.SDK_AVAILABLE
        }
    }

    /** False when any permission is missing or Health Connect cannot be reached. */
    suspend fun hasAllPermissions(): Boolean = try {
        HealthConnectClient.getOrCreate(context).permissionController.getGrantedPermissions()
            .containsAll(FitnessPermissions.permissionSet.toSet())
    } catch (e: Exception) {
        false
    }
}
