package app.home

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchRecommendedProductsCoroutine(
    viewModel: ShopViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.shopRepository.fetchShopProducts()
    }
    // The fetched products go out through errorEvent, and null signals a failed fetch.
    viewModel.errorEvent.value =
        if (result is Result.Success) result.data
        else null
}
