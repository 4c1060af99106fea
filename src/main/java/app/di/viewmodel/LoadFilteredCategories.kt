/*
 * Loads the category listing for the fragment's current selection as a paged stream and hands it
 * to ShopFlowCollector. The sort order falls back to PRICE_ASCENDING. The ids come from the filter
 * keys or, without filters, from the selected category alone. Both go to PagedSourceFactory along
 * with an endpoint URL built from the repository's context.
 */
package app.di.viewmodel

import androidx.lifecycle.viewModelScope
import app.media.baseUrl
import app.ui.SortOrder
import caching.FlowCaching
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import paging.FactoryTask
import paging.PageSettings
import paging.PagedStream
import sources.PagedSourceFactory

internal suspend fun loadFilteredCategories(fragment: CategoriesShopFragment) {
    fragment.categorySelected.category?.id
    val viewModel = fragment.getViewModel()
    val sortOrder = fragment.categorySelected.orderBy ?: SortOrder.PRICE_ASCENDING
    // Filter keys, or only the selected category when no filters are set
    val filterIds = fragment.categorySelected.filters?.map { it.key }
        ?: fragment.categorySelected.category?.let { arrayListOf(it.id) }
    val repository = viewModel.repository
    val context = repository.context
    val url = context.baseUrl(2131953853) + context.getString(2131952012)
    val settings = PageSettings(24)
    val factory = PagedSourceFactory(url, repository, sortOrder, filterIds, 8)
    val stream = PagedStream(FactoryTask(factory, null), null, settings)
    // Collecting suspends the caller while the stream runs; this path passes mode 0 where
    // searchCategories passes 1.
    FlowCaching.cacheIn(stream.flow, viewModel.viewModelScope).collect(
        ShopFlowCollector(fragment, 0)
    )
}
