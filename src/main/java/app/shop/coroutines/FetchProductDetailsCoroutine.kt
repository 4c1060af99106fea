/*
 * Loads one product page on the IO dispatcher. On success it wraps the product and a copy of its
 * highlights into ProductDetails. It both stores that value on the view model and publishes it
 * through detailsLiveData.
 */
package app.shop.coroutines

import com.zalnerix.common.entities.api.shop.ShopProductDetails
import common.result.Result
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProductDetailsCoroutine(private val productDetailViewModel: ProductDetailViewModel, private val page: Int) {
    suspend operator fun invoke() {
        val result: Result<*> = withContext(Dispatchers.IO) {
            productDetailViewModel.shopRepository.fetchPage(page)
        }

        // The try also covers the cast and the list copy. A wrong data type or null highlights
        // therefore publish null instead of escaping.
        try {
            if (result is Success<*>) {
                val productDetails = ProductDetails(
                    (result.data as ShopProductDetails).product,
                    ArrayList(result.data.productsHighlights)
                )
                // The details are stored before publishing so that OpenProductLinkCoroutine, which
                // reads this field, sees the same details. On failure the field keeps its previous
                // value.
                productDetailViewModel.productDetails = productDetails
                productDetailViewModel.detailsLiveData.setValue(productDetails)
            } else {
                productDetailViewModel.detailsLiveData.setValue(null)
            }
        } catch (e: Exception) {
            productDetailViewModel.detailsLiveData.setValue(null)
        }
    }
}
