/*
 * Gson reads the JSON key "d" into response as a ResponseD.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("d") val response: ResponseD
)
