/*
 * Holds two URL strings that Gson maps to JSON keys of the same names.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class HomeDataSettings(
    @SerializedName("urlJsonVirtualSection") val urlJsonVirtualSection: String,
    @SerializedName("urlImageHomeApp") val urlImageHomeApp: String
)
