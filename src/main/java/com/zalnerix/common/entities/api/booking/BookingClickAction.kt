/*
 * Holds the schedule id, booking type code and optional place of a booking click.
 */
package com.zalnerix.common.entities.api.booking

data class BookingClickAction(
    val idSchedule: Int,
    val bookingType: Int,
    val place: String? = null
)
