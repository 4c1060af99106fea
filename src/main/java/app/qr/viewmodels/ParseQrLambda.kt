package app.qr.viewmodels

import com.google.gson.Gson
import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the scanned [contents] as the access-control payload, checks it with the server and
 * publishes the outcome; unreadable contents and a refused code (an error status) count as a failed check.
 */
class ParseQrLambda(
    private val viewModel: QrReadViewModel,
    private val contents: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val accessControl = runCatching { Gson().fromJson(contents, QRDataAccessControl::class.java) }.getOrNull()
        val passed = accessControl != null &&
            (viewModel.ixtaRixControlRepository.checkAccessControl(accessControl) as? Success)?.data?.isSuccessful == true
        viewModel.mutableState.value = QrReadUiState(success = passed, loading = false, showError = !passed)
    }
}
