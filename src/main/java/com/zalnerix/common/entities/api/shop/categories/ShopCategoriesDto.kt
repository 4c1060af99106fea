/*
 * Parcelable wrapper for a list of category items, so it can travel in an Android Bundle.
 */
package com.zalnerix.common.entities.api.shop.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCategoriesDto(
    val categories: List<ShopCategoryItemDto>
) : Parcelable
