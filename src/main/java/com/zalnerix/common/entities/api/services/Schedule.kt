/*
 * Immutable schedule slot combining a Staff, a Room list and timing; rooms defaults to an empty
 * list when omitted.
 */
package com.zalnerix.common.entities.api.services

data class Schedule(
    val staff: Staff,
    val duration: Int,
    val rooms: List<Room> = listOf(),
    val idService: String,
    val idScheduleService: String?,
    val isBookForMe: Boolean,
    val initialTime: String,
    val endTime: String,
    val action: Int,
    val url: String?,
    val isPremiun: Boolean,
    val amountCredits: Int?,
    val bookingState: Int
)
