/*
 * Holds one country's code, dial prefix and name, mapped from JSON keys by Gson.
 */
package com.zalnerix.common.entities.uimodel.login

import com.google.gson.annotations.SerializedName

data class CountryPhoneCode(
    @SerializedName("code") val countryCode: String,
    @SerializedName("dial_code") val codeDial: String,
    val name: String,
)
