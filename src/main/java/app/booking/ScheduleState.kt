package app.booking

import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.uimodel.booking.Schedule

/**
 * The timetable as TimetableBookingViewModel publishes it: the day's schedules after the search
 * text and filters, the booking permissions of that day, and whether a filter is applied.
 */
data class ScheduleState(
    val schedules: List<Schedule>,
    val bookingPermissions: BookingPermissions?,
    val isFilterApplied: Boolean,
)

/** What the timetable shows instead of or over its list: loading, or a failed day load. */
data class MessageState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)
