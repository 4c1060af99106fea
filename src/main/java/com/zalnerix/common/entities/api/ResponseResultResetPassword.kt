/*
 * Gson maps the JSON keys "Result" and "d" onto two string properties.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ResponseResultResetPassword(
    @SerializedName("Result") val result: String,
    @SerializedName("d") val d: String
)
