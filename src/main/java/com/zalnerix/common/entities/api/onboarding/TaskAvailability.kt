/*
 * Holds one staff member's available times and rooms for a date, with a duration.
 */
package com.zalnerix.common.entities.api.onboarding

data class TaskAvailability(
    val availableTimes: List<String>,
    val date: String,
    val duration: Int,
    val rooms: List<Room>,
    val staff: Staff
)
