/*
 * Holds the highlighted products in a single list that is declared non-null.
 */
package com.zalnerix.common.entities.api.shop

data class ShopHighlightsProducts(
    val productsHighlights: ArrayList<Product>
)
