/*
 * Looks up the external app for a center on the IO dispatcher and reports it through logCallback.
 * On success it passes the ExternalApp with a null message; on error it passes null with the
 * ErrorData message. When the payload has any other type, the callback is never called.
 */
package app.centerselect

import app.home2.HomeViewModel
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.ExternalApp
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun externalAppLambda(logCallback: (ExternalApp?, String?) -> Unit, vm: HomeViewModel, centerId: String) {
    val responseType = withContext(Dispatchers.IO) {
        vm.externalAppRepository.getExternalApp(centerId)
    }

    if (responseType is Success) {
        val data = responseType.data
        if (data is ExternalApp) {
            logCallback(data, null)
        }
    } else if (responseType is Error) {
        val data = responseType.data
        if (data is ErrorData) {
            logCallback(null, data.message)
        }
    }
}
