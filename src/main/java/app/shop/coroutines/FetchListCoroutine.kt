/*
 * Loads offers on the IO dispatcher and stores them in centerState.
 */
package app.shop.coroutines

import common.result.Result
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchListCoroutine(private val startViewModel: StartViewModel) {
    suspend fun invoke() {
        val result: Result<*> = withContext(Dispatchers.IO) {
            startViewModel.shopRepository.fetchOffers()
        }

        // A failed result yields an empty list, but a success with null data yields null, so
        // readers of centerState see both shapes.
        val list = if (result is Success<*>) result.data as List<*>? else emptyList<Any>()
        startViewModel.centerState.value = list
    }
}
