package app.shop.coroutines

import com.zalnerix.common.entities.api.shop.Product
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the products of the selected category (all products with none selected), drops those of
 * deactivated categories, puts them in the categories' order and emits them two by two as the
 * list's rows. A failed load emits no rows.
 */
class FilterProductsCoroutine(private val productListViewModel: ProductListViewModel) {
    suspend operator fun invoke() {
        val categoryId = productListViewModel.categoryId
        val result = withContext(Dispatchers.IO) {
            if (categoryId == null) {
                productListViewModel.shopRepository.fetchOffers()
            } else {
                productListViewModel.shopRepository.fetchProductsByCategories(listOf(categoryId))
            }
        }
        val products = (result as? Success<List<Product>>)?.data ?: emptyList()
        val deactivated = productListViewModel.deactivatedItems
        val order = productListViewModel.categoryOrder
        val visible = products.filter { product ->
            product.categories.orEmpty().none { it.id in deactivated }
        }
        // Products of categories not in the order list go last, keeping their own order.
        val sorted = visible.sortedBy { product ->
            product.categories.orEmpty()
                .map { category -> order.indexOf(category.id) }
                .filter { it >= 0 }
                .minOrNull() ?: Int.MAX_VALUE
        }
        productListViewModel.productRows.value = sorted.chunked(2).map { Pair(it[0], it.getOrNull(1)) }
    }
}
