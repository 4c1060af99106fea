/*
 * Watches the fragment adapter's state flow, skipping emissions whose key is unchanged, and runs
 * CategoriesRefreshCoroutine on each change; it does nothing when the adapter is null.
 */
package app.di.viewmodel

import app.navigation.FlowAdapter
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import flows.FlowCollection
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal suspend fun observeFilterChanges(fragment: CategoriesShopFragment) {
    fragment.adapter?.stateFlow
        ?.distinctUntilChangedBy(CategoryFieldSelector)
        ?.let {
            FlowCollection.collectWith(FlowAdapter(it, 6), CategoriesRefreshCoroutine(fragment, null))
        }
}
