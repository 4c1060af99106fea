/*
 * Read-only record of one scheduled slot: staff, date and time, room, credit cost, and booking
 * flags.
 */
package com.zalnerix.common.entities.uimodel.services

data class SlotInTime(
    val action: Int,
    val idScheduleService: String,
    val idStaff: String,
    val staffName: String,
    val staffPhoto: String?,
    val date: String,
    val timeSlot: String,
    val credits : Int,
    val room : String,
    val isBooked : Boolean,
    val bookingState : Int
)
