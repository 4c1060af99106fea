/*
 * Holds the list that Gson reads from the JSON key "Centros".
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class AutoLoginData(
    @SerializedName("Centros")
    val listCenters: List<CentersDataAutoLogin>
)
