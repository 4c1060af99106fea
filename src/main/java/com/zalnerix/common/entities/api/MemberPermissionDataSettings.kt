/*
 * Immutable set of member flags that Gson maps to and from JSON. Each SerializedName matches its
 * own property name, so renaming a Kotlin property keeps the JSON key unchanged.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Only lastFacialRecognitionPhotoUpdate has a default, and it stays a raw nullable string with no
 * date parsing here. Gson may build the object without calling the Kotlin constructor, so absent
 * booleans can arrive as false.
 */
data class MemberPermissionDataSettings(
    @SerializedName("canBook")
    val canBook: Boolean,
    @SerializedName("isTemporalPassword")
    val isTemporalPassword: Boolean,
    @SerializedName("isActiveHealthScore")
    val isActiveHealthScore: Boolean,
    @SerializedName("isActiveNagi")
    val isActiveNagi: Boolean,
    @SerializedName("isActiveGoFitPlus")
    val isActiveGoFitPlus: Boolean,
    @SerializedName("isActiveOnBoarding")
    val isActiveOnBoarding: Boolean,
    @SerializedName("isAnsweredOnBoarding")
    val isAnsweredOnBoarding: Boolean,
    @SerializedName("isActiveScale")
    val isActiveScale: Boolean,
    @SerializedName("wantPolls")
    val wantPolls: Boolean,
    @SerializedName("isActiveServicePremiun")
    val isActiveServicePremiun: Boolean,
    @SerializedName("canMemberUpdateFacialRecognitionPhoto")
    val canMemberUpdateFacialRecognitionPhoto: Boolean,
    @SerializedName("lastFacialRecognitionPhotoUpdate")
    val lastFacialRecognitionPhotoUpdate: String? = null,
    @SerializedName("isEnabledTOTP2FA")
    val isEnabledTOTP2FA: Boolean,
    @SerializedName("isCorporateMember")
    val isCorporateMember: Boolean
)
