package app.qr.viewmodels

import androidx.lifecycle.ViewModel
import app.coroutines.IxtaRixControlRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The QR reader screen: a scanned access-control code is checked through [ixtaRixControlRepository]. */
class QrReadViewModel(val ixtaRixControlRepository: IxtaRixControlRepository) : ViewModel() {
    val mutableState = MutableStateFlow(QrReadUiState())
    val state: StateFlow<QrReadUiState> = mutableState
}
