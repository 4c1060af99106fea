/*
 * Records one member subscription: its id, price and first, next and cancel dates.
 */
package com.zalnerix.common.entities.api.wallet

/**
 * The dates are kept as plain strings.
 */
data class SubscriptionMember(
    val cancelDate: String,
    val firstDate: String,
    val idSubscription: String,
    val nextDate: String,
    val price: Double
)
