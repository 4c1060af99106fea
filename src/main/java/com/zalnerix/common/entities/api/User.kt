/*
 * Login credentials plus device id, serialized by Gson under keys that match the property names.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("deviceId")
    val deviceId: String
)
