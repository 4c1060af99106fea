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
    val pointsWelcomeGitfMember: Int = 0,
    // The member program's points for answering polls; 0 when the center gives none.
    @SerializedName("isActivePollMemberProgram")
    val isActivePollMemberProgram: Boolean = false,
    @SerializedName("pointsPollMemberActivity")
    val pointsPollMemberActivity: Int = 0,
    @SerializedName("pointsPollMemberServices")
    val pointsPollMemberServices: Int = 0,
    @SerializedName("pointsPollMemberNPS")
    val pointsPollMemberNPS: Int = 0,
    // The member program's points for a validated workout.
    @SerializedName("isActiveWorkoutMemberProgram")
    val isActiveWorkoutMemberProgram: Boolean = false,
    @SerializedName("pointsWorkoutMember")
    val pointsWorkoutMember: Int = 0
)
