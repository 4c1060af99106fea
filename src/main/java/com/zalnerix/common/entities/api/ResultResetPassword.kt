/*
 * Gson reads key "d" into a ResponseResultResetPassword, which holds its own nested "d".
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ResultResetPassword(
    @SerializedName("d") val d: ResponseResultResetPassword
)
