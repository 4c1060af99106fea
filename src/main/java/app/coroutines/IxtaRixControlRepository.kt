/*
 * Asks a server to authorize QR access data and reports the outcome as a ResponseResult. The one
 * suspend method joins a base URL with a path read from string resources, calls QrAuthApi, and
 * returns Error for any exception instead of throwing.
 */
package app.coroutines

import android.content.Context
import app.media.BindingAdapters
import app.qr.QrAuthApi
import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import common.result.Error
import common.result.Success
import retrofit2.Response

class IxtaRixControlRepository constructor(private val context: Context, private val ixtaRixControlApi: QrAuthApi) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun checkAccessControl(qrDataAccessControl: QRDataAccessControl): ResponseResult<Response<Unit?>> {
        return try {
            val urlSlugQrDynamic = context.getString(com.zalnerix.common.R.string.user_qr_access_control)
            val url = BindingAdapters.getBaseUrl(context, 2131953850) + urlSlugQrDynamic
            // Only the access data is sent, and the whole Response is wrapped rather than its
            // body.
            val response = ixtaRixControlApi.authorizeQr(url, qrDataAccessControl.accessData).await()
            Success(response)
        } catch (ex: java.lang.Exception) {
            Error(ex)
        }
    }
}
