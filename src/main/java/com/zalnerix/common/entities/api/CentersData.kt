/*
 * Gson model of one center, with its id, name, optional address and public token, and three flags;
 * each JSON key matches its property name.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * The null and false defaults apply when the object is built in Kotlin code; address and
 * publicToken are the only nullable fields.
 */
data class CentersData(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "address")
    val address: String? = null,
    @SerializedName(value = "publicToken")
    val publicToken: String? = null,
    @SerializedName(value = "isDefaultProfile")
    val isDefaultProfile: Boolean = false,
    @SerializedName(value = "isRequiredMember2FA")
    val isRequiredMember2FA: Boolean = false,
    @SerializedName(value = "isDeviceBlocked")
    val isDeviceBlocked: Boolean = false
)
