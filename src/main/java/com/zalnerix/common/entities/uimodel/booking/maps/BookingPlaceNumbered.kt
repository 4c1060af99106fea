/*
 * Describes one numbered seat: its number, reservation state, and a member public profile, which
 * may be null.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

data class BookingPlaceNumbered(
    val seat: Int,
    val state: PlaceReservationState,
    val memberPublicProfile: MemberPublicProfile?
)
