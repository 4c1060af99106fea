package shopactions

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import args.CategoriesShopArgs
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.shop.R
import com.zalnerix.shop.ui.fragments.MainShopFragment

/**
 * Written for the shop's start, which names it (no file held it): the observers of its view model,
 * [kind] picking which. 1: the shop's categories, listed; a tapped one opens its products
 * (CategoriesShopActivity) with its subcategories, as the categories screen reads them.
 */
class ShopObservers(private val kind: Int, private val owner: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val fragment = owner as MainShopFragment
                @Suppress("UNCHECKED_CAST")
                val categories = value as List<ShopCategoryItemDto>? ?: return
                fragment.binding.recyclerCategories.layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.binding.recyclerCategories.adapter = ShopCategoriesAdapter(categories) { category ->
                    val args = CategoriesShopArgs(ShopCategoriesDto(category.children ?: emptyList()), category)
                    // A second tap once the screen has left the shop finds no action and does nothing.
                    if (fragment.navController.currentDestination?.getAction(R.id.action_nav_to_shop_categories) != null) {
                        fragment.navController.navigate(R.id.action_nav_to_shop_categories, args.toBundle())
                    }
                }
            }
        }
    }
}
