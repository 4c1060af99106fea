/*
 * Gson fills Id, Result and __type by exact name, and maps key "d" to data.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ResponseD(
    val Id: Int,
    val Result: Int,
    val __type: String,
    @SerializedName("d") val data: String
)
