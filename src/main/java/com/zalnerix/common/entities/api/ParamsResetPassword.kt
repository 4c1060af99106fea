/*
 * Gson request body for a password reset; user serializes under the key email.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ParamsResetPassword(
    @SerializedName("email")
    val user: String,
    @SerializedName("idTgCustom")
    val idTgCustom: Long? = null
)
