/*
 * Pairs an optional map-based layout with optional numbered places; both default to null, so
 * either or neither may be set.
 */
package com.zalnerix.common.entities.api.booking.maps

data class MapsAndPlacesBooking(
    val bookingPlaceMap: BookingPlaceMap? = null,
    val bookingPlaceNumbered: BookingPlaces? = null
)
