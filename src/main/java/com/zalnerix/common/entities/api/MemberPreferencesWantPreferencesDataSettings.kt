/*
 * Wraps one Boolean that Gson maps to the JSON key wantPreference.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class MemberPreferencesWantPreferencesDataSettings(
    @SerializedName("wantPreference")
    val wantPreference: Boolean
)
