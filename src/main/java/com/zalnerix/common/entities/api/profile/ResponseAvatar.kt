/*
 * Carries a single string read from or written to the JSON key value.
 */
package com.zalnerix.common.entities.api.profile

import com.google.gson.annotations.SerializedName

data class ResponseAvatar(
    @SerializedName("value")
    val value: String
)
