package app.ui.click

import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/** A shop category the member picked, with its subcategories, as handed to the category callback. */
data class ShopCategorySelection(
    val category: ShopCategoryItemDto,
    val subCategories: ShopCategoriesDto,
)
