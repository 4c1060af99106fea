/*
 * Builds an external link for the current product and posts it to highlightsLiveData. It relies on
 * productDetails having been set earlier by FetchProductDetailsCoroutine. Without those details,
 * null is posted even though fetchFeatured has already run.
 */
package app.shop.coroutines

import common.result.Error
import common.result.Result
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenProductLinkCoroutine(private val productDetailViewModel: ProductDetailViewModel) {
    suspend operator fun invoke() {
        val result: Result<*> = withContext(Dispatchers.IO) {
            productDetailViewModel.shopRepository.fetchFeatured()
        }

        val linkLiveData = productDetailViewModel.highlightsLiveData
        var link: String? = null
        val productDetails = productDetailViewModel.productDetails
        if (productDetails != null) {
            val product = productDetails.productDetails
            if (product != null) {
                // A success carries an auth value; an error may still carry a token
                when (result) {
                    is Success<*> -> link = product.link + "?tgauth=" + result.data
                    is Error<*> -> {
                        // Only a non-null String in the error data produces a link; a null token
                        // leaves the link null.
                        val token = result.data as String?
                        if (token != null) {
                            // For example, a link L and token T give L?tgtoken=T.
                            link = product.link + "?tgtoken=" + token
                        }
                    }
                }
            }
        }
        // A value is posted in every case, null when no link could be built. A result that is
        // neither Success nor Error also leaves it null.
        linkLiveData.postValue(link)
    }
}
