/*
 * Holds one reward history entry with its title, date text, points and a manual-action flag.
 */
package com.zalnerix.common.entities.uimodel.rewards

data class RewardHistory(
    val title:String,
    val date:String,
    val points: Int,
    val description: String? = null,
    val user:String? = null,
    val isManualAction: Boolean,
)
