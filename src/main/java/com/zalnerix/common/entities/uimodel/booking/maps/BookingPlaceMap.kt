/*
 * Holds a room map and its places, keyed by two nested Ints.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.maps.MapRoomBooking

data class BookingPlaceMap(
    val mapRoom: MapRoomBooking,
    val mapRoomPlaces: Map<Int, Map<Int, MapPlace>>
)
