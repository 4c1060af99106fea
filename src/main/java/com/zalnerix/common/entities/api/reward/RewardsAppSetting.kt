package com.zalnerix.common.entities.api.reward

import com.google.gson.annotations.SerializedName

/**
 * The rewards part of the member's settings ("rewardSetting"); pointsWelcomeGitfMember keeps the
 * API's spelling and is 0 when the center gives no welcome points.
 */
data class RewardsAppSetting(
    @SerializedName("isActiveTutorial")
    val isActiveTutorial: Boolean = false,
    @SerializedName("isTutorialDone")
    val isTutorialDone: Boolean = false,
    @SerializedName("pointsWelcomeGitfMember")
    val pointsWelcomeGitfMember: Int = 0
)
