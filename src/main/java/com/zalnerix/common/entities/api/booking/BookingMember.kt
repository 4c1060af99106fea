/*
 * Immutable booking record; bookedSeat and dateAttended are typed Any, so they accept any value.
 */
package com.zalnerix.common.entities.api.booking

data class BookingMember(
    val bookedSeat: Any,
    val dateAttended: Any,
    val dateCreation: String,
    val id: Int,
    val idMember: Int,
    val idSchedule: Int,
    val isDeleted: Boolean,
    val origin: Int
)
