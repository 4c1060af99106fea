/*
 * Fetches a dynamic QR value through the same getDynamicQr call and base URL as
 * QrAuthDynamicRepository; only the resource path differs. The DTO's value is returned as Success
 * and any exception as Error.
 */
package app.coroutines

import android.content.Context
import app.media.BindingAdapters
import app.qr.QrDynamicApi
import common.result.Error
import common.result.Success

class QrDynamicValueRepository(private val context: Context, private val qrAuthDynamicApi: QrDynamicApi) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun loadDynamicValue(): ResponseResult<QrValue?> {
        return try {
            val urlSlugQrDynamic = context.getString(com.zalnerix.common.R.string.user_qr_dynamic_value)
            val url = BindingAdapters.getBaseUrl(context, 2131953847) + urlSlugQrDynamic
            val response = qrAuthDynamicApi.getDynamicQr(url).await()
            Success(response.value)
        } catch (ex: java.lang.Exception) {
            Error(ex)
        }
    }
}
