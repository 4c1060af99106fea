/*
 * Asks the owner's qrDynamicUseCase for the dynamic value and passes its Result straight back to
 * the caller.
 */
package app.qr.viewmodels

import common.result.Result

class QrDataFetchAction(private val owner: GetQrDynamicViewModel) {
    suspend fun execute(): Result<String?> {
        return owner.qrDynamicUseCase.loadDynamicValue()
    }
}
