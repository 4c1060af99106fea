package app.torviren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuation2.TorviRenRepository
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts loading the account as soon as the view model is created; the flow exposes a read-only
 * view of the state.
 */
class TwoFactorViewModel(private val torviRenRepository: TorviRenRepository) : ViewModel() {

    private val _uiState = MutableStateFlow(AuthInstructionsUiState())
    val uiStateFlow = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Replaced wholesale by the next assignment, so loading clears on both success and
            // error.
            _uiState.value = AuthInstructionsUiState(isLoading = true)

            fetchManualCode()
        }
    }

    private suspend fun fetchManualCode() {
        val response = withContext(Dispatchers.IO) {
            torviRenRepository.getAccount()
        }

        when (response) {
            is Success -> {
                // Decoding runs on the Default dispatcher because it is CPU work, while the
                // network call above uses IO.
                val qrCodeBitmap =
                    withContext(Dispatchers.Default) { decodeQrCode(response.data) }

                _uiState.value =
                    AuthInstructionsUiState(manualCode = response.data.manualCode, qrCode = qrCodeBitmap)
            }

            is Error -> {
                // Only the error flag is set; manualCode and qrCode fall back to their defaults.
                _uiState.value = AuthInstructionsUiState(hasErrorConnection = true)
            }
        }
    }
}
