package app.di.viewmodel

import androidx.lifecycle.viewModelScope
import app.media.baseUrl
import caching.FlowCaching
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import paging.FactoryTask
import paging.PageSettings
import paging.PagedStream
import search.SearchSourceFactory

/**
 * Same paging flow as the category load, but uses the query, a search endpoint and 20-item pages.
 */
internal suspend fun searchCategories(fragment: CategoriesShopFragment, query: String) {
    fragment.categorySelected.category?.id
    val viewModel = fragment.getViewModel()
    val repository = viewModel.repository
    val context = repository.context
    val url = context.baseUrl(2131953853) + context.getString(2131952008)
    val settings = PageSettings(20)
    val factory = SearchSourceFactory(url, repository, query, 17)
    val stream = PagedStream(FactoryTask(factory, null), null, settings)
    // Collector kind 1 marks results as coming from search rather than category filtering.
    FlowCaching.cacheIn(stream.flow, viewModel.viewModelScope).collect(
        ShopFlowCollector(fragment, 1)
    )
}
