/*
 * Loads the products for one optional highlight id and publishes them, or null, to searchLiveData.
 */
package app.shop.coroutines

import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import common.result.Result
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProductDetailsByIdCoroutine(private val productListViewModel: ProductListViewModel, private val highlightId: Int?) {
    suspend operator fun invoke() {
        val result: Result<*>? = withContext(Dispatchers.IO) {
            // A null id skips the repository entirely. The result is then null, which is not a
            // Success, so null is published.
            if (highlightId == null) {
                null
            } else {
                // The single id is wrapped in a one-element list; for example, 7 becomes [7].
                productListViewModel.shopRepository.fetchProductsByIds(arrayListOf(highlightId))
            }
        }

        productListViewModel.searchLiveData.setValue(if (result is Success<*>) result.data as ShopHighlightsProducts? else null)
    }
}
