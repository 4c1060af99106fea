/*
 * Holds one Product together with a separate list of highlighted products.
 */
package com.zalnerix.common.entities.api.shop

import java.util.ArrayList

data class ShopProductDetails(
    val product: Product,
    val productsHighlights: ArrayList<Product>
)
