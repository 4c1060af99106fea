/*
 * Groups reward and redeem ids, kept as strings, with an integer member id.
 */
package com.zalnerix.common.entities.api.reward.requiredReward

data class RewardParams(
    val idReward: String,
    val idRewardRedeem: String,
    val idMember: Int,
)
