/*
 * Immutable settings record that Gson fills from JSON. Each SerializedName equals its property
 * name, so renaming a property here leaves the JSON key unchanged.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * The seven fields without defaults must be passed when this is built in code. The five URL fields
 * default to null and can be left out.
 */
data class CenterDataSettings(
    @SerializedName("bookingType")
    val bookingType: Int,
    @SerializedName("bookingTypeSecondary")
    val bookingTypeSecondary: Int,
    @SerializedName("jsonVirtualSection")
    val jsonVirtualSection: String,
    @SerializedName("imageHomeAppUrl")
    val imageHomeAppUrl: String,
    @SerializedName("publicCapacityUrl")
    val publicCapacityUrl: String? = null,
    @SerializedName("publicLOPDUrl")
    val publicLOPDUrl: String? = null,
    @SerializedName("publicLOPDDietUrl")
    val publicLOPDDietUrl: String? = null,
    @SerializedName("publicFAQUrl")
    val publicFAQUrl: String? = null,
    @SerializedName("mustShowTrainingSection")
    val mustShowTrainingSection: Boolean,
    @SerializedName("isActiveMemberExternalQr")
    val isActiveMemberExternalQr: Boolean,
    @SerializedName("isActiveBiometricLOPD")
    val isActiveBiometricLOPD: Boolean,
    @SerializedName("publicBiometricLOPDUrl")
    val publicBiometricLOPDUrl: String? = null
)
