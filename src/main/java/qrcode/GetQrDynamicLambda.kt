package qrcode

import app.qr.viewmodels.GetQrDynamicViewModel
import app.qr.viewmodels.QrBitmapDecodeAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the member's current dynamic QR value and shows it, or the error state (QrBitmapDecodeAction). */
class GetQrDynamicLambda(
    private val viewModel: GetQrDynamicViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QrBitmapDecodeAction(viewModel).execute()
    }
}
