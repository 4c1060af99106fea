package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * Both URLs default to null when the JSON omits them under Kotlin construction. canBook says
 * whether the centre takes bookings in the app at all; a settings answer without it allows them.
 */
data class BookingDataSettings(
    @SerializedName("urlExternalBooking")
    val urlExternalBooking: String? = null,
    @SerializedName("urlSecondaryExternalBooking")
    val urlSecondaryExternalBooking: String? = null,
    @SerializedName("canBook")
    val canBook: Boolean = true
)
