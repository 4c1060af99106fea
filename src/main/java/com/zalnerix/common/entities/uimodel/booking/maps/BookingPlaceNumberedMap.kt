/*
 * Groups numbered seats in lists under Int keys; defaults to empty.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

data class BookingPlaceNumberedMap(
    val map: Map<Int, List<BookingPlaceNumbered>> = mapOf()
)
