/*
 * Holds three Boolean flags that Gson maps to and from JSON, each under a key spelled exactly like
 * its property.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class MemberPreferencesTermsDataSettings(
    @SerializedName("isAcceptedLOPD")
    val isAcceptedLOPD: Boolean,
    @SerializedName("isAceptedBiometricLOPD")
    val isAceptedBiometricLOPD: Boolean,
    @SerializedName("isAnsweredBiometrics")
    val isAnsweredBiometrics: Boolean
)
