/*
 * Request body carrying an access token, a center id and two password strings for a password
 * change.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * The center id is kept as a String here, and repeatNewPassword is written under the key
 * "passOld".
 */
data class ChangePasswordParameters(
    @SerializedName(value = "accessToken")
    val accessToken: String,
    @SerializedName(value = "idCentro")
    val idCenter: String,
    @SerializedName(value = "passNew")
    val newPassword: String,
    @SerializedName(value = "passOld")
    val repeatNewPassword: String
)
