/*
 * Fetches shop products on the IO dispatcher and assigns the result's data to errorEvent on
 * success, or null on any other result.
 */
package app.home

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchRecommendedProductsCoroutine(
    viewModel: ShopViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.shopRepository.fetchShopProducts()
    }
    viewModel.errorEvent.value =
        if (result is Success) result.data
        else null
}
