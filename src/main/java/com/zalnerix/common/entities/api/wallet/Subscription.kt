/*
 * Groups center-side and member-side subscription details.
 */
package com.zalnerix.common.entities.api.wallet

/**
 * Both parts default to null, so either one, or both, may be absent.
 */
data class Subscription(
    val subscriptionCenter: SubscriptionCenter? = null,
    val subscriptionMember: SubscriptionMember? = null
)
