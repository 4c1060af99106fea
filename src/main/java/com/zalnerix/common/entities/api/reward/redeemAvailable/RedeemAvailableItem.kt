/*
 * Describes one redeemable reward: its name, image, stock of units and points cost.
 */
package com.zalnerix.common.entities.api.reward.redeemAvailable

import com.zalnerix.common.entities.api.ImageTg

/**
 * Equality compares all nine properties.
 */
data class RedeemAvailableItem(
    val amoutOfUnits: Int,
    val description: String,
    val id: String,
    val imageReward: ImageTg,
    val isVisible: Boolean,
    val mustHiddenWhenZeroUnit: Boolean,
    val name: String,
    val pointsRequired: Int,
    val typeReceiver: Int
)
