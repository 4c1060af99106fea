package search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.shop.repository.ContextNotificationsRepository
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.shop.ProductDooSearchKt
import common.result.Error
import common.result.Success

/**
 * Pages of the shop search for query, from the search endpoint at url, as list rows of two
 * products. Pages are numbered from 1; an empty page ends the list. kind is the shrinker's number
 * for this source (17, the shop search), kept as the callers pass it.
 */
class SearchSourceFactory(
    private val url: String,
    private val repository: ContextNotificationsRepository,
    private val query: String,
    val kind: Int
) : PagingSource<Int, Pair<Product, Product?>>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Pair<Product, Product?>> {
        val page = params.key ?: FIRST_PAGE
        return when (val result = repository.searchProducts(url, query, page)) {
            is Success -> {
                // A result whose id is not a number cannot become a Product and is left out.
                val products = result.data.results.mapNotNull {
                    runCatching { ProductDooSearchKt.mapToProduct(it) }.getOrNull()
                }
                LoadResult.Page(
                    data = products.chunked(2).map { Pair(it[0], it.getOrNull(1)) },
                    prevKey = if (page == FIRST_PAGE) null else page - 1,
                    nextKey = if (result.data.results.isEmpty()) null else page + 1
                )
            }
            else -> LoadResult.Error((result as? Error<*>)?.exception ?: IllegalStateException("Search failed"))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Pair<Product, Product?>>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }

    companion object {
        const val FIRST_PAGE = 1
    }
}
