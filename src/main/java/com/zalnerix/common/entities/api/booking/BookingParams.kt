/*
 * Booking request body whose fields Gson serializes under names matching the properties.
 */
package com.zalnerix.common.entities.api.booking

import com.google.gson.annotations.SerializedName

data class BookingParams(
    @SerializedName("connectionClientId")
    val connectionClientId: String,
    @SerializedName("bookedSeat")
    val bookedSeat: Int? = null,
    @SerializedName("forceBuyWithCredits")
    val forceBuyWithCredits: Boolean,
    @SerializedName("idPosition")
    val idPosition: String? = null,
    @SerializedName("idGuest")
    val idGuest: String? = null
)
