package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * What the center lets its members do and which modules it has switched on; every flag is false
 * when the response leaves it out.
 */
data class CenterPermissionDataSettings(
    @SerializedName("canMemberAssignWorkout")
    val canMemberAssignWorkout: Boolean = false,
    @SerializedName("canMemberCreateDiet")
    val canMemberCreateDiet: Boolean = false,
    @SerializedName("canMemberEditWorkout")
    val canMemberEditWorkout: Boolean = false,
    @SerializedName("isActiveBtScale")
    val isActiveBtScale: Boolean = false,
    @SerializedName("isActiveChat")
    val isActiveChat: Boolean = false,
    @SerializedName("isActiveDiet")
    val isActiveDiet: Boolean = false,
    @SerializedName("isActiveFacialRecognition")
    val isActiveFacialRecognition: Boolean = false,
    @SerializedName("isActiveLoyalty")
    val isActiveLoyalty: Boolean = false,
    @SerializedName("isActiveMemberPassword")
    val isActiveMemberPassword: Boolean = false,
    @SerializedName("isActiveNotificationMenu")
    val isActiveNotificationMenu: Boolean = false,
    @SerializedName("isActiveOnBoarding")
    val isActiveOnBoarding: Boolean = false,
    @SerializedName("isActivePremium")
    val isActivePremium: Boolean = false,
    @SerializedName("isActiveRewardForMembers")
    val isActiveRewardForMembers: Boolean = false,
    @SerializedName("isActiveScaleManual")
    val isActiveScaleManual: Boolean = false,
    @SerializedName("isActiveServiceCredits")
    val isActiveServiceCredits: Boolean = false,
    @SerializedName("isActiveServiceProducts")
    val isActiveServiceProducts: Boolean = false,
    @SerializedName("isActiveShop")
    val isActiveShop: Boolean = false,
    @SerializedName("isCenterMaintenance")
    val isCenterMaintenance: Boolean = false,
    @SerializedName("isVisiblePublicProfile")
    val isVisiblePublicProfile: Boolean = false
)
