/*
 * Loads a QR together with its time of life for one center. The center id is formatted into a
 * resource path, which is appended to a base URL and requested through QrDynamicApi. The whole
 * QrWithTimeOfLife is returned as Success and any exception as Error.
 */
package app.coroutines

import android.content.Context
import app.media.BindingAdapters
import app.qr.QrDynamicApi
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife
import common.result.Error
import common.result.Success

class QrWithLifeRepository(private val context: Context, private val qrApi: QrDynamicApi) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun loadQrWithLife(idCenter: Int): ResponseResult<QrWithTimeOfLife?> {
        return try {
            // getString fills the string's format placeholder with idCenter, so each center gets
            // its own path.
            val urlSlugLifeTime = context.getString(com.zalnerix.common.R.string.user_qr_access_control_lifetime, idCenter)
            val url = BindingAdapters.getBaseUrl(context, 2131953847) + urlSlugLifeTime
            val response: QrWithTimeOfLife = qrApi.getQrWithTimeOfLife(url).await()
            Success(response)
        } catch (ex: Exception) {
            Error(ex)
        }
    }
}
