/*
 * Holds the dynamic QR screen's state: mutableState is written from outside the class, and uiState
 * exposes that same flow typed read-only.
 */
package app.qr.viewmodels

import androidx.lifecycle.ViewModel
import app.coroutines.QrDynamicValueRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The member's current dynamic QR value; qrcode.GetQrDynamicLambda loads it. */
class GetQrDynamicViewModel(val qrDynamicUseCase: QrDynamicValueRepository) : ViewModel() {
    val mutableState = MutableStateFlow(QrAuthDynamicUiState(null, false, false, 7))
    val uiState: StateFlow<QrAuthDynamicUiState> = mutableState
}
