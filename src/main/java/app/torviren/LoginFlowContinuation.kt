/*
 * Redeems a token on the IO dispatcher and, on success, refreshes settings with the device
 * identity before marking the process as ended; any failure sets only the error flag. Each update
 * is a new AuthCodeUiState, so loading is cleared by leaving it out.
 */
package app.torviren

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginFlow(viewModel: AuthCodeViewModel, token: String) {
    viewModel.mutableAuthCodeState.value = AuthCodeUiState(
        isLoading = true,
    )
    val loginResult = withContext(Dispatchers.IO) {
        viewModel.torviRenRepository.requestToken(token = token)
    }
    when (loginResult) {
        is Success -> {
            // endProcess is published only after refreshSettings returns, so observers see it once
            // the refresh has finished.
            withContext(Dispatchers.IO) {
                viewModel.settingsRepository.refreshSettings(
                    deviceIdentity = viewModel.uniqueIdDeviceRepository.getDeviceIdentity(),
                )
            }
            viewModel.mutableAuthCodeState.value = AuthCodeUiState(
                endProcess = true,
            )
        }

        is Error -> {
            viewModel.mutableAuthCodeState.value = AuthCodeUiState(
                error = true,
            )
        }
    }
}
