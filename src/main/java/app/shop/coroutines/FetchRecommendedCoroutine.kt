/*
 * Loads recommended products through fetchBanners on the IO dispatcher and writes them to
 * loginState.
 */
package app.shop.coroutines

import com.zalnerix.common.entities.api.shop.ProductsRecomended
import common.result.Result
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchRecommendedCoroutine(private val startViewModel: StartViewModel) {
    suspend fun invoke() {
        val result: Result<*> = withContext(Dispatchers.IO) {
            startViewModel.shopRepository.fetchBanners()
        }

        // Only a Success supplies data; an error or any other result stores null.
        val recomended = if (result is Success<*>) result.data as ProductsRecomended? else null
        startViewModel.loginState.value = recomended
    }
}
