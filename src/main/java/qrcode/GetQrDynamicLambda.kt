package qrcode

import app.qr.viewmodels.GetQrDynamicViewModel
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the member's current dynamic QR value and shows it, or the error state. */
class GetQrDynamicLambda(
    private val viewModel: GetQrDynamicViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { viewModel.qrDynamicUseCase.loadDynamicValue() }
        viewModel.mutableState.value = qrState((result as? Success<String?>)?.data)
    }
}
