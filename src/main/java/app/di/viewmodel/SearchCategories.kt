/*
 * Runs a text search for the fragment by building an androidx Pager with a page size of 20 over
 * SearchSourceFactory and collecting it into ShopFlowCollector with mode 1.
 */
package app.di.viewmodel

import androidx.lifecycle.viewModelScope
import app.media.baseUrl
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import search.SearchSourceFactory

internal suspend fun searchCategories(fragment: CategoriesShopFragment, query: String) {
    fragment.categorySelected.category?.id
    val viewModel = fragment.viewModel
    val repository = viewModel.repository
    val context = repository.context
    val url = context.baseUrl(2131953853) + context.getString(2131952008)
    val settings = PagingConfig(20)
    val factory = SearchSourceFactory(url, repository, query, 17)
    val stream = Pager(settings, null) { factory }
    // cachedIn keeps loaded pages in the view model scope so the data can be collected again
    // without reloading.
    stream.flow.cachedIn(viewModel.viewModelScope).collect(
        ShopFlowCollector(fragment, 1)
    )
}
