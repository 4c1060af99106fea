package com.zalnerix.common.entities.api.shop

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
     * Recomputed on every read as the first element of price; an empty list throws
     * NoSuchElementException.
     */
    val priceProduct: Price
        get() = price.first()
}
