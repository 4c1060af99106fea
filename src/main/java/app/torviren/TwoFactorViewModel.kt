/*
 * Loads the account's two-factor setup data as soon as the view model is created and exposes it as
 * a read-only StateFlow. The init block publishes a loading state and then calls fetchManualCode.
 * That method fetches on IO, decodes the QR image on Default, and publishes the painter together
 * with the manual code. On failure it sets the error flag instead. Every update replaces the whole
 * state.
 */
package app.torviren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import auth.TorviRenRepository
import com.zalnerix.common.entities.api.authentication2fa.GenerateTOTPResponse
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TwoFactorViewModel(private val torviRenRepository: TorviRenRepository) : ViewModel() {

    /**
     * Starts as not loading; init replaces this with a loading state almost at once.
     */
    private val _uiState = MutableStateFlow(AuthInstructionsUiState(false, null, null, false, 0))
    /**
     * Only this class writes _uiState; collectors get a read-only view.
     */
    val uiStateFlow = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.value = AuthInstructionsUiState(true, null, null, false, 0)

            fetchManualCode()
        }
    }

    /**
     * Because this is public, it can be called again to retry; it does not set the loading flag
     * itself.
     */
    suspend fun fetchManualCode() {
        val response = withContext(Dispatchers.IO) {
            torviRenRepository.getAccount()
        }

        when (response) {
            is Success -> {
                // Base64 and bitmap decoding is CPU work, so it runs on Default, off the main
                // thread.
                val qrCodeBitmap =
                    withContext(Dispatchers.Default) { decodeQrCode(response.data) }

                _uiState.value =
                    AuthInstructionsUiState(false, qrCodeBitmap, response.data.manualCode, false, 0)
            }

            is Error -> {
                // Image and manual code are left null so the UI shows only the error.
                _uiState.value = AuthInstructionsUiState(false, null, null, true, 0)
            }
        }
    }

    // The QR comes as a base64 PNG, possibly with a data-URI prefix.
    private fun decodeQrCode(response: GenerateTOTPResponse): Painter {
        // Removing the prefix turns "data:image/png;base64,AAA" into "AAA"; a string with no
        // prefix passes through unchanged.
        val bytes = Base64.decode(response.qrCode.replace("data:image/png;base64,", ""), Base64.DEFAULT)
        // The bitmap is wrapped in a Compose Painter so the screen can draw it directly.
        return BitmapPainter(BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap())
    }
}
