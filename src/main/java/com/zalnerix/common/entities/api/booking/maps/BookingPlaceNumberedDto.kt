/*
 * Describes one seat by number and integer state, with the member's public profile, which may be
 * null.
 */
package com.zalnerix.common.entities.api.booking.maps

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto

data class BookingPlaceNumberedDto(
    val seat: Int,
    val state: Int,
    val memberPublicProfile: MemberPublicProfileDto?
)
