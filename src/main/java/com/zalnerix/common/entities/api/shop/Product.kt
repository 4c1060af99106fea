package com.zalnerix.common.entities.api.shop

import collections.CollectionExtensions
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto

/**
 * Shop product; price holds one entry per country, and images and categories may be null.
 */
data class Product(
    val description: String? = null,
    val descriptionShort: String,
    var id: Int,
    val isProductsHighlight: Boolean,
    val link: String,
    val name: String,
    val price: ArrayList<Price>,
    val urlDefaultImage: UrlImage? = null,
    val urlImages: ArrayList<UrlImage>? = null,
    val categories: ArrayList<ShopCategoryItemDto>? = null
) {
    /**
     * Recomputed on every read by picking one element from price; what an empty list does depends
     * on pickElement.
     */
    val priceProduct: Price
        get() = CollectionExtensions.pickElement(price)
}
