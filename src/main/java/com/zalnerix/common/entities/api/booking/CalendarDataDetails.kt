package com.zalnerix.common.entities.api.booking

/**
 * Details of one calendar event (with includeGuests=true): the member's permission on it, its
 * schedule and the guests already invited.
 */
data class CalendarDataDetails(
    val permission: BookingPermissions?,
    val scheduleInfo: ScheduleDto,
    val guests: List<GuestData>? = null
)
