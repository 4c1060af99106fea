/*
 * Sends the pending biometric-consent choice to the server on the IO dispatcher. If the server
 * accepts it, the choice becomes the accepted value, the settings are refreshed for this device
 * and onFinished runs. If not, the pending toggle is flipped back.
 */
package login2

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeviceIdentityStep(
    private val owner: BiometricLopdViewModel,
    private val onFinished: () -> Unit,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            owner.acceptLopdRepository.acceptBiometryLopd(owner.biometricLopdPending)
        }
        if (result !is Success) {
            // The server rejected the change, so the toggle goes back to its previous value.
            owner.biometricLopdPending = !owner.biometricLopdPending
        } else {
            owner.biometricLopdAccepted = owner.biometricLopdPending
            // The device identity is only read after a successful change, and the settings refresh
            // is keyed by it.
            val deviceIdentity = owner.uniqueIdDeviceRepository.getDeviceIdentity()
            owner.settingsRepository.refreshSettings(deviceIdentity)
            onFinished()
        }
        // This is published on both paths with loading off, so the screen shows either the
        // reverted toggle or the new accepted value.
        owner.uiState.value = BiometricDataManagmentState(
            false,
            owner.biometricLopdPending,
            owner.biometricLopdAccepted,
        )
    }
}
