package app.device.sync

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveDevice(viewModel: ProfileWeightViewModel) {

    // The device id is fetched off the main thread; the result check and preference write run back
    // on the caller's context.
    val result = withContext(Dispatchers.IO) {
        viewModel.syncDataFitRepository.fetchDeviceId()
    }
    if (result is Success) {
        val repository = viewModel.syncDataFitRepository
        val currentDevice = repository.currentDevice
        val preference = repository.devicePreference
        // apply writes asynchronously, so the stored device is not guaranteed on disk when this
        // returns.
        preference.preferences.edit().putString(preference.key, currentDevice).apply()
    } else {
        viewModel.errorRequest = true
    }
}
