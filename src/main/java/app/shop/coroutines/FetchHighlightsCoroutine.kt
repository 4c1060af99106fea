/*
 * Loads shop highlights through the repository on the IO dispatcher. Once it resumes in the
 * caller's context, it writes them to shopState. Any non-success result stores null.
 */
package app.shop.coroutines

import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import common.result.Result
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchHighlightsCoroutine(private val startViewModel: StartViewModel) {
    suspend fun invoke() {
        val result: Result<*> = withContext(Dispatchers.IO) {
            startViewModel.shopRepository.fetchHighlights()
        }

        val shopHighlightsProducts = if (result is Success<*>) result.data as ShopHighlightsProducts? else null
        startViewModel.shopState.value = shopHighlightsProducts
    }
}
