/*
 * Carries two Boolean flags, each mapped by Gson to the JSON key matching its property name.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ParamsLopd(
    @SerializedName("isAcceptedLOPD")
    val isAcceptedLOPD: Boolean,
    @SerializedName("isAceptedBiometricLOPD")
    val isAceptedBiometricLOPD: Boolean
)
