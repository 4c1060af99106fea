/*
 * Service-side scheduled task with a nullable string id, premium flag and RoomV2 rooms; role and
 * credits default to null.
 */
package com.zalnerix.common.entities.api.onboarding

data class GetSheduleTaskService(
    val idServiceSchedule: String? = null,
    val task: TaskService,
    val role: RoleServices? = null,
    val staff: StaffServices,
    val dateTime: String,
    val amountCredits: Int? = null,
    val isPremiun: Boolean,
    val rooms: List<RoomV2>,
)
