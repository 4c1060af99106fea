/*
 * Bundles a place map, numbered seats and assistants; each defaults to null, so any may be absent.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

data class MapsAndPlacesBooking(
    val bookingPlaceMap: BookingPlaceMap? = null,
    val bookingPlaceNumberedMap: BookingPlaceNumberedMap? = null,
    val assistants: List<MemberPublicProfile>? = null
)
