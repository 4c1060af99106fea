/*
 * Carries one Boolean that Gson maps to the key wantPreference.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ParamsNotificationPush(
    @SerializedName("wantPreference")
    val wantPreference: Boolean
)
