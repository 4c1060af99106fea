/*
 * Fetches a center's integration value on the IO dispatcher and reports a pair to the callback. A
 * Success gives (true, value). Any other result is cast to Error and gives (false, its data).
 */
package app.centerselect

import app.home2.HomeViewModel
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resultCallbackLambda(callback: (Pair<Boolean, String?>) -> Unit, vm: HomeViewModel, centerId: String) {
    val responseType = withContext(Dispatchers.IO) {
        vm.integrationRepository.getIntegrationValue(centerId)
    }

    if (responseType is Success) {
        callback(Pair(true, responseType.data))
    } else {
        callback(Pair(false, (responseType as Error<String>).data as String?))
    }
}
