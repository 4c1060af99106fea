/*
 * Holds a seat number, an integer state and a text tag.
 */
package com.zalnerix.common.entities.api.booking.maps

data class BookingPlacesSubListItem(
    val seat: Int,
    val state: Int,
    val tag: String
)
