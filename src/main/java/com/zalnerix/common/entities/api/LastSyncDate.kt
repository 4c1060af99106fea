/*
 * Two nullable date strings; the JSON key syncDate fills completeSyncDate.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class LastSyncDate(
    var lastSyncDate: String? = null,
    @SerializedName("syncDate") var completeSyncDate: String? = null
)
