/*
 * Parcelable category node that nests recursively through children; every field except id defaults
 * to null.
 */
package com.zalnerix.common.entities.api.shop.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCategoryItemDto(
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val children: List<ShopCategoryItemDto>? = null,
) : Parcelable
