package app.qr.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written for QrAuthViewModel, which launches it when it is created: the first commit names it and
 * holds no file for it. Checks the scanned QR through [QrAuthStateCollector].
 */
class LoadState(
    private val viewModel: QrAuthViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QrAuthStateCollector(viewModel).execute()
    }
}
