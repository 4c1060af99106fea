package auth

import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs once the chosen account and its center are saved: loads this device's settings for the
 * account. loading is true while it runs; a failed load posts the server's message, or an empty
 * one when the server sent none.
 */
fun LoginSuccessCoroutine(viewModel: LoginViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.loading.value = true
    val result = withContext(Dispatchers.IO) {
        viewModel.settingsRepository.refreshSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
    }
    viewModel.loading.value = false
    if (result is Error) {
        viewModel.messageEvent.value = (result.data as? ErrorData)?.message ?: ""
    }
}
