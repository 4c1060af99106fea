package app.healthconnect

/**
 * Where Health Connect stands on this device: not installed or unsupported, installed without the
 * app's permissions, or installed with all of them granted.
 */
enum class HealthConnectSdkStatus {
    SDK_UNAVAILABLE,
    SDK_AVAILABLE,
    SDK_AVAILABLE_WITH_PERMISSIONS
}
