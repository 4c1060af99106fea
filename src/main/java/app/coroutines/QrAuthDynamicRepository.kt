/*
 * Fetches a dynamic QR value. The URL is a base URL plus a path read from string resources. The
 * QrDynamicApi result is returned as Success and any exception as Error.
 */
package app.coroutines

import android.content.Context
import app.media.BindingAdapters
import app.qr.QrDynamicApi
import com.zalnerix.common.entities.api.qr.QrDynamicDto
import common.result.Error
import common.result.Success

class QrAuthDynamicRepository constructor(private val context: Context, private val qrAuthDynamicApi: QrDynamicApi) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun loadDynamicQr(): ResponseResult<QrValue?> {
        return try {
            val urlSlugQrDynamic = context.getString(com.zalnerix.common.R.string.user_profile_qr_dynamic)
            val url = BindingAdapters.getBaseUrl(context, 2131953847) + urlSlugQrDynamic
            val response: QrDynamicDto = qrAuthDynamicApi.getDynamicQr(url).await()
            // Only the DTO's value field reaches callers.
            Success(response.value)
        } catch (ex: Exception) {
            Error(ex)
        }
    }

}
