/*
 * Holds an optional list of recommended products, which is null unless supplied.
 */
package com.zalnerix.common.entities.api.shop

data class ProductsRecomended(
    val productsRecommended: ArrayList<Product>? = null
)
