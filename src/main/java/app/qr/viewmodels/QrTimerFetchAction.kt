/*
 * Loads the QR code and its lifetime from the owner's qrRepository, using the owner's current
 * mode, and returns that Result as is.
 */
package app.qr.viewmodels

import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import common.result.Result

class QrTimerFetchAction(private val owner: QrCodeViewModel) {
    suspend fun execute(): Result<QrWithTimeOfLife?> {
        return owner.qrRepository.loadQrWithLife(owner.mode)
    }
}
