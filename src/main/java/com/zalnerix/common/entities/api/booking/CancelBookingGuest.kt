package com.zalnerix.common.entities.api.booking

/**
 * Body of the cancel-guest-booking requests; reason is omitted (null) when none was given.
 */
data class CancelBookingGuest(
    val email: String,
    val reason: String? = null
)
