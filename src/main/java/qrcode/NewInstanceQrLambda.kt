package qrcode

import app.qr.viewmodels.QrBitmapDecodeTask
import app.qr.viewmodels.QrDynamicViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks the server for a new dynamic QR and shows it; a failed request or an image that does not
 * decode shows the error state (QrBitmapDecodeTask).
 */
class NewInstanceQrLambda(
    private val viewModel: QrDynamicViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QrBitmapDecodeTask(viewModel).execute()
    }
}
