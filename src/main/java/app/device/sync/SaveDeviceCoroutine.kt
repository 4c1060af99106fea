/*
 * Registers the device through syncDataFitRepository on Dispatchers.IO; on Success it saves the
 * repository's deviceId under deviceIdKey in its preferences, otherwise it sets errorRequest.
 */
package app.device.sync

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveDevice(viewModel: ProfileWeightViewModel) {

    val result = withContext(Dispatchers.IO) {
        viewModel.syncDataFitRepository.registerDevice()
    }
    if (result is Success) {
        val repository = viewModel.syncDataFitRepository
        val currentDevice = repository.deviceId
        val preference = repository.deviceIdPreference
        preference.prefs.edit().putString(preference.deviceIdKey, currentDevice).apply()
    } else {
        viewModel.errorRequest = true
    }
}
