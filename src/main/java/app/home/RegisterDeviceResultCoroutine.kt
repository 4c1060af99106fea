/*
 * Fetches settings for this device's identity on the IO dispatcher and sets sessionEvent to
 * whether that call succeeded.
 */
package app.home

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerDeviceResultCoroutine(
    viewModel: MainViewModel
) {
    val result = withContext(Dispatchers.IO) {
        // The device identity lookup also runs inside the IO block.
        viewModel.settingsRepository.fetchSettings(
            viewModel.uniqueIdDeviceRepository.getDeviceIdentity()
        )
    }
    viewModel.sessionEvent.value = result is Success
}
