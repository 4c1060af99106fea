/*
 * Wraps a single access-control check: execute passes the parsed QR data to the owner's repository
 * and returns its Result unchanged.
 */
package app.qr.viewmodels

import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import common.result.Result
import retrofit2.Response

class IxtaRixControlCheck(
    private val owner: QrAuthViewModel,
    private val accessControl: QRDataAccessControl) {
    suspend fun execute(): Result<Response<Unit?>> {
        return owner.ixtaRixControlRepository.checkAccessControl(accessControl)
    }
}
