/*
 * Four strings that default to empty; Gson maps the package and appKey keys to differently named
 * properties.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class LoyaltyInfoApp(
    val url: String = "",
    @SerializedName("package") val packageAndroid: String = "",
    @SerializedName("token") val token: String = "",
    @SerializedName("appKey") val apiKey: String = ""
)
