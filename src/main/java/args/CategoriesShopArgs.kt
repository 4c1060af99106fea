/*
 * Round-trips the two optional shop arguments through a Bundle: toBundle writes both keys, even
 * when they are null, and fromBundle reads them back, taking an absent key as null.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDto
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/**
 * Navigation arguments of CategoriesShopActivity (nav_shop's categoriesShopActivity): the tapped
 * category's subcategories ("categoriesData") and the category itself ("categorySelected"), both
 * nullable, which the activity hands on to CategoriesShopFragment.
 */
data class CategoriesShopArgs(
    val categoriesData: ShopCategoriesDto? = null,
    val categorySelected: ShopCategoryItemDto? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("categoriesData", categoriesData)
        result.putParcelable("categorySelected", categorySelected)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesShopArgs {
            // The class loader is set before reading so that the parcelable values can be
            // unmarshalled with this app's classes.
            bundle.classLoader = CategoriesShopArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val categoriesData = if (bundle.containsKey("categoriesData")) bundle.get("categoriesData") as ShopCategoriesDto? else null
            @Suppress("DEPRECATION")
            val categorySelected = if (bundle.containsKey("categorySelected")) bundle.get("categorySelected") as ShopCategoryItemDto? else null
            return CategoriesShopArgs(categoriesData, categorySelected)
        }
    }
}
