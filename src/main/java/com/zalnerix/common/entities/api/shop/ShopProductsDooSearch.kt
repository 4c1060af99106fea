/*
 * Holds a page number, its query text and the matching ProductDooSearch results.
 */
package com.zalnerix.common.entities.api.shop

import java.util.ArrayList

data class ShopProductsDooSearch(
    val page: Int,
    val query: String,
    val results: ArrayList<ProductDooSearch>
)
