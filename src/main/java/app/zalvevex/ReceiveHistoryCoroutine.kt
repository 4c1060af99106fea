/*
 * Fetches ParQ11 test data for the logged-in member on the IO dispatcher and posts the data, or
 * null on Error, through the owner's helper.
 */
package app.zalvevex

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiveHistoryCoroutine(
    private val owner: HealthTestDetailViewModel
) {


    suspend operator fun invoke() {

        val result = withContext(Dispatchers.IO) {
            owner.healthTestRepository.getParQ11TestData(owner.loginRepository.loginPreferences.getIdSocio())
        }

        // Results that are neither Success nor Error post nothing.
        if (result is Success) {
            owner.helper.post(result.data)
        } else if (result is Error) {
            owner.helper.post(null)
        }
    }
}
