/*
 * Gets the dynamic QR string by delegating to the owner's qrDynamicRepository and returning its
 * Result unchanged.
 */
package app.qr.viewmodels

import common.result.Result

class QrCodeFetchAction(private val owner: QrDynamicViewModel) {
    suspend fun execute(): Result<String?> {
        return owner.qrDynamicRepository.loadDynamicQr()
    }
}
