/*
 * Drives the state of the QR access-check screen. It first publishes a starting state, then parses
 * the repository's stored JSON into QRDataAccessControl. If parsing works, it runs
 * IxtaRixControlCheck on the IO dispatcher and writes the final state once it is back in the
 * caller's context. One final state marks an accepted check, and a single shared error state
 * covers parse failures, refused answers and call errors.
 */
package app.qr.viewmodels

import com.google.gson.Gson
import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrAuthStateCollector(
    private val viewModel: QrAuthViewModel
) {
    suspend fun execute() {
        viewModel.mutableUiState.value = QrUiState(true, false, false, 6)

        val jsonData: String = viewModel.qrRepository.jsonData
        val accessControl = try {
            Gson().fromJson(jsonData, QRDataAccessControl::class.java)
        } catch (e: Exception) {
            // Any parse exception becomes null, so malformed JSON takes the same error path as
            // absent data.
            null
        }

        if (accessControl == null) {
            viewModel.mutableUiState.value = QrUiState(false, false, true, 3)
        } else {
            when (val result = withContext(Dispatchers.IO) {
                IxtaRixControlCheck(viewModel, accessControl).execute()
            }) {
                is Success -> {
                    // The repository hands a refused QR (non-2xx answer) back as Success: its status decides.
                    viewModel.mutableUiState.value = if (result.data.isSuccessful) QrUiState(false, true, false, 5) else QrUiState(false, false, true, 3)
                }
                is Error -> {
                    viewModel.mutableUiState.value = QrUiState(false, false, true, 3)
                }
            }
        }
    }
}
