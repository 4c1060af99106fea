/*
 * Holds weight entries with record counts and an echo value; Gson reads the entries from the key
 * aaData.
 */
package com.zalnerix.common.entities.api.healthtest

import com.google.gson.annotations.SerializedName

data class WeightHistory(
    @SerializedName("aaData")
    val history: ArrayList<WeightUnitData>,
    val iTotalDisplayRecords: Int,
    val iTotalRecords: Int,
    val sEcho: Any
)
