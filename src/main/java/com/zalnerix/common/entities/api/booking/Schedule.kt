/*
 * Holds one schedule entry as a data class; session details are read-only, while booking state,
 * places, place map and favorite can be reassigned after construction.
 */
package com.zalnerix.common.entities.api.booking

import com.zalnerix.common.entities.api.booking.maps.BookingPlaceMap

/**
 * Generated equals and hashCode include the var properties too, so changing favorite or
 * bookingState on an instance already in a hash set or map key changes its hash.
 */
data class Schedule(
    val accessInfo: Any,
    val activity: Activity,
    val assistants: Int,
    var bookingInfo: BookingInfo,
    var bookingState: Int,
    var bookingStateText: String,
    val capacityAssistant: Int,
    val currentState: Int,
    val duration: Int,
    val id: Int,
    val publicToken: String,
    val room: Room,
    val scaleDifficulty: ScaleDifficulty?,
    val scheduleAccess: ScheduleAccess,
    val staff: Staff?,
    val timeEnd: String,
    val timeStart: String,
    var places: ArrayList<PlaceReservationInfo>? = null,
    var bookingPlaceMap: BookingPlaceMap? = null,
    var favorite: Boolean = false
)
