package qrcode

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.asImageBitmap
import app.qr.viewmodels.QrAuthDynamicUiState
import app.qr.viewmodels.QrDynamicViewModel
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Asks the server for a new dynamic QR and shows it; a failed request or an image that does not
 * decode shows the error state.
 */
class NewInstanceQrLambda(
    private val viewModel: QrDynamicViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { viewModel.qrDynamicRepository.loadDynamicQr() }
        viewModel.mutableState.value = qrState((result as? Success<String?>)?.data)
    }
}

/** The state showing the Base64 QR image [value], or the error state when it is missing or unreadable. */
internal fun qrState(value: String?): QrAuthDynamicUiState {
    val bitmap = value?.let {
        runCatching { Base64.decode(it, Base64.DEFAULT) }.getOrNull()
            ?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
    }
    return if (bitmap != null) {
        QrAuthDynamicUiState(bitmap.asImageBitmap(), false, false, 6)
    } else {
        QrAuthDynamicUiState(null, false, true, 3)
    }
}
