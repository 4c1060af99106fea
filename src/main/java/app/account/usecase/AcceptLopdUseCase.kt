/*
 * Sends the user's acceptance choices to a server endpoint and returns a Result instead of
 * throwing. Each method builds the URL from context.baseUrl plus a string resource, wraps the
 * flags in a params object, and awaits the LopdApi call. Only HTTP code 200 maps to Success; any
 * other code or exception maps to Error.
 */
package app.account.usecase

import android.content.Context
import app.api.LopdApi
import com.zalnerix.common.entities.api.ParamsBiometryLOPD
import com.zalnerix.common.entities.api.ParamsLopd
import app.media.baseUrl
import common.result.Error
import common.result.Result
import common.result.Success

class AcceptLopdUseCase(
    private val context: Context,
    private val acceptLopdApi: LopdApi
) {

    suspend fun acceptLopd(isAccepted: Boolean, isMarketingAccepted: Boolean): Result<Unit> {
        return try {
            val apiUrl = context.baseUrl(2131953847) + context.getString(2131951979)
            val params = ParamsLopd(isAccepted, isMarketingAccepted)

            val response = acceptLopdApi.updateLopd(apiUrl, params).await()
            // The code must be exactly 200, so a 204 or other 2xx reply is reported as Error.
            if (response.code() == 200) {
                Success(Unit)
            } else {
                // No cause is attached here, so the caller cannot recover the status code from
                // this Error.
                Error(Throwable())
            }
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Same contract as acceptLopd: never throws, and every failure is folded into
     * Error.
     */
    suspend fun acceptBiometryLopd(isAccepted: Boolean): Result<Unit> {
        return try {
            val apiUrl = context.baseUrl(2131953847) + context.getString(2131951841)
            val params = ParamsBiometryLOPD(isAccepted)

            val response = acceptLopdApi.updateBiometryLopd(apiUrl, params).await()
            if (response.code() == 200) {
                Success(Unit)
            } else {
                Error(Throwable())
            }
        } catch (e: Exception) {
            Error(e)
        }
    }
}
