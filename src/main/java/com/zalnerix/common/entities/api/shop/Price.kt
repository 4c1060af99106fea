/*
 * Pairs a country with its current price and its price before discount.
 */
package com.zalnerix.common.entities.api.shop

data class Price(
    val country: String,
    val price: Double,
    val priceBeforeDiscount: Double,
)
