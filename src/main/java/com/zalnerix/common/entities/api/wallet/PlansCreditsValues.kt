/*
 * Pairs a credit count with a list of plan entries.
 */
package com.zalnerix.common.entities.api.wallet

/**
 * The plans list is a mutable ArrayList, and data-class equality compares its contents.
 */
data class PlansCreditsValues(
    val credits: Int,
    val plans: ArrayList<PlanSubscription>
)
