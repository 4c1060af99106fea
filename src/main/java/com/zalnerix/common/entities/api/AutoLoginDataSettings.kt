/*
 * Gson reads the endpoint, button text and image URL from JSON keys of the same names.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class AutoLoginDataSettings(
    @SerializedName("endPoint")
    val endPoint: String,
    @SerializedName("btnText")
    val btnText: String,
    @SerializedName("urlImage")
    val urlImage: String
)
