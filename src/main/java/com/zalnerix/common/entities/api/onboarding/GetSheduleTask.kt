/*
 * Bundles a scheduled task with its staff, rooms and date text; role and credits default to null.
 */
package com.zalnerix.common.entities.api.onboarding

data class GetSheduleTask(
    val idStaffAssignTask: Int,
    val task: Task,
    val role: Role? = null,
    val staff: Staff,
    val dateTime: String,
    val amountCredits: Int? = null,
    val rooms: List<Room>,
)
