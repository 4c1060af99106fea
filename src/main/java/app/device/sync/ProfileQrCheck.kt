package app.device.sync

import app.coroutines.IxtaRixControlRepository
import app.qr.viewmodels.QrReadUiState
import com.google.gson.Gson
import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import common.result.Success
import org.koin.java.KoinJavaComponent

/**
 * Checks [contents], a code the profile's QR reader scanned, with the server as the QR reader screen
 * does (ParseQrLambda): unreadable contents and a refused code count as a failed check.
 */
internal suspend fun checkQrCode(viewModel: ProfileHeaderViewModel, contents: String) {
    val accessControl = runCatching { Gson().fromJson(contents, QRDataAccessControl::class.java) }.getOrNull()
    val repository = KoinJavaComponent.get<IxtaRixControlRepository>(IxtaRixControlRepository::class.java)
    val passed = accessControl != null &&
        (repository.checkAccessControl(accessControl) as? Success)?.data?.isSuccessful == true
    viewModel.qrRead.value = QrReadUiState(success = passed, loading = false, showError = !passed)
}
