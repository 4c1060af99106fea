/*
 * Fetches the dynamic QR payload through QrDataFetchAction on the IO dispatcher, then decodes it
 * from Base64 into an image in the caller's context and publishes it in the owner's mutableState.
 * A fetch error and any decode failure both publish the same error state with no image.
 */
package app.qr.viewmodels

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.graphics.asImageBitmap
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrBitmapDecodeAction(private val owner: GetQrDynamicViewModel) {
    suspend fun execute() {
        when (val result = withContext(Dispatchers.IO) { QrDataFetchAction(owner).execute() }) {
            is Success -> {
                try {
                    val uriBytes = Base64.decode(result.data, Base64.DEFAULT)
                    // decodeByteArray returns null for bytes that form no image, so the !! below
                    // throws and that case also lands in the catch.
                    val bitmap = BitmapFactory.decodeByteArray(uriBytes, 0, uriBytes.size)
                    owner.mutableState.value = QrAuthDynamicUiState(
                        bitmap!!.asImageBitmap(), false, false, 6
                    )
                } catch (e: Exception) {
                    owner.mutableState.value = QrAuthDynamicUiState(
                        null, false, true, 3
                    )
                }
            }
            is Error -> {
                owner.mutableState.value = QrAuthDynamicUiState(
                    null, false, true, 3
                )
            }
        }
    }
}
