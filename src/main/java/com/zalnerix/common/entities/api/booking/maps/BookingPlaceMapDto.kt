/*
 * Bundles a room map with its positions and staff place items; @Parcelize generates the Parcelable
 * code, so every property type must be Parcelable too.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingPlaceMapDto(
    val items: List<StaffMapPlacePosition>,
    val map: MapRoomBooking,
    val positions: List<MapRoomBookingPosition>
) : Parcelable
