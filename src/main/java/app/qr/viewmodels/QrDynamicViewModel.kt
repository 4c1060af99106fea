package app.qr.viewmodels

import androidx.lifecycle.ViewModel
import app.coroutines.QrAuthDynamicRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The member's dynamic access QR; qrcode.NewInstanceQrLambda asks the server for a new one. */
class QrDynamicViewModel(val qrDynamicRepository: QrAuthDynamicRepository) : ViewModel() {
    val mutableState = MutableStateFlow(QrAuthDynamicUiState(null, false, false, 7))
    val uiState: StateFlow<QrAuthDynamicUiState> = mutableState
}
