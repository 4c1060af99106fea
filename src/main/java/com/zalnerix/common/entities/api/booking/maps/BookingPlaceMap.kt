/*
 * Bundles a booking map's staff place items with its room map and positions.
 */
package com.zalnerix.common.entities.api.booking.maps

data class BookingPlaceMap(
    val items: List<StaffMapPlacePosition>,
    val map: MapRoomBooking,
    val positions: List<MapRoomBookingPosition>
)
