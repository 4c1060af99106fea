package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Both URLs default to null when the JSON omits them under Kotlin construction.
 */
data class BookingDataSettings(
    @SerializedName("urlExternalBooking")
    val urlExternalBooking: String? = null,
    @SerializedName("urlSecondaryExternalBooking")
    val urlSecondaryExternalBooking: String? = null
)
