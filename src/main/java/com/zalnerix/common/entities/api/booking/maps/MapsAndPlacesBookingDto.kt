/*
 * Holds three optional booking views, each defaulting to null so callers can set any subset.
 */
package com.zalnerix.common.entities.api.booking.maps

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto

data class MapsAndPlacesBookingDto(
    val bookingPlaceMap: BookingPlaceMapDto? = null,
    val bookingPlaceNumbered: BookingPlaces? = null,
    val bookingPlace: List<MemberPublicProfileDto>? = null
)
