package app.qr.viewmodels

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.QrWithLifeRepository
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Timed access QR: loads the QR for [mode] with its lifetime and loads a new one each time that
 * lifetime runs out. The timer is cancelled on pause and started again by the next load.
 */
class QrCodeViewModel(
    val qrRepository: QrWithLifeRepository,
    val mode: Int,
) : ViewModel() {

    internal val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    internal val mutableShowError = MutableStateFlow(false)
    val showError: StateFlow<Boolean> = mutableShowError.asStateFlow()

    internal val mutableQrCode = MutableStateFlow<QrWithTimeOfLife?>(null)
    val qrCode: StateFlow<QrWithTimeOfLife?> = mutableQrCode.asStateFlow()

    var timer: CountDownTimer? = null

    /** Shows the loading state (or clears it) before a load starts. */
    fun emitUiState(loading: Boolean) {
        mutableLoading.value = loading
        mutableShowError.value = false
    }

    /** Replaces the whole state: loading, or an error, or a loaded QR when both are false. */
    fun updateQrState(isLoading: Boolean = false, isError: Boolean = false) {
        mutableLoading.value = isLoading
        mutableShowError.value = isError
    }

    /**
     * Loads the QR on IO; on success it is published and a timer of timeToLive seconds loads the
     * next one when it ends.
     */
    suspend fun refreshQrCode() {
        timer?.cancel()
        timer = null
        val result = withContext(Dispatchers.IO) { qrRepository.loadQrWithLife(mode) }
        val qr = (result as? Success<*>)?.data as? QrWithTimeOfLife
        if (qr == null) {
            updateQrState(isError = true)
            return
        }
        mutableQrCode.value = qr
        updateQrState()
        val newTimer = object : CountDownTimer(qr.timeToLive * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                updateQrState(isLoading = true)
                viewModelScope.launch { refreshQrCode() }
            }
        }
        timer = newTimer
        newTimer.start()
    }
}
