/*
 * Immutable rewards home screen state, where points is text defaulting to "--".
 */
package com.zalnerix.common.entities.uimodel.rewards.home

data class RewardsHomeState(
    val loading : Boolean = false,
    val points : String = "--",
    val urlAmbassador : String = "",
    val listRedeem : List<RedeemViewData> = emptyList()
)
