package app.devicetoken

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registra el device token en segundo plano y, si el registro tiene éxito, lo guarda en preferencias.
 */
suspend fun DeviceTokenHolder.saveDeviceToken(deviceToken: String) {
    // Registration runs on the IO dispatcher. The token is stored only on Success, so a failed
    // registration leaves storage unchanged.
    if (withContext(Dispatchers.IO) { deviceTokenRepository.registerDeviceToken(deviceToken) } is Success) {
        deviceTokenRepository.storeDeviceToken(deviceToken)
    }
}
