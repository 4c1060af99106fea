/*
 * Holds one plan entry, made of a required title and an optional subtitle.
 */
package com.zalnerix.common.entities.api.wallet

/**
 * The subtitle defaults to null, so a plan can be built from a title alone.
 */
data class PlanSubscription(
    val title: String,
    val subtitle: String? = null
)
