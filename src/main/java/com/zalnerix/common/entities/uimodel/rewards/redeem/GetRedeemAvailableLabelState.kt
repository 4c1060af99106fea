/*
 * Immutable state listing redeemable products and current points, which start at zero.
 */
package com.zalnerix.common.entities.uimodel.rewards.redeem

data class GetRedeemAvailableLabelState (
    val loading : Boolean = false,
    val currentPoints : Int = 0,
    val listRedeemAvailable : List<RewardRedeemProduct> = emptyList()
)
