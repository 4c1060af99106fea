/*
 * Gson target that reads the permission and setting objects from one JSON object.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Only center is nullable, and it defaults to null.
 */
data class CenterSettingAndPermissionDataSettings(
    @SerializedName("centerPermission")
    val centerPermission: CenterPermissionDataSettings,

    @SerializedName("centerSetting")
    val centerSetting: CenterDataSettings,

    @SerializedName("center")
    val center: CentersData? = null
)
