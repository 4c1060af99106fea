/*
 * Loads every entry for the month that contains controlDay, keeps it as previousMap and then
 * refreshes the selected day. The month bounds are computed in the user's profile time zone and
 * sent as UTC timestamps, while the day key is formatted in the device's default time zone.
 */
package app.dashboard

import app.ui.DateUtils
import common.result.Success
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MonthRangeLoader(
    private val owner: DashboardViewModel
) {
    suspend fun load(scope: CoroutineScope) {
        owner.pushState(loading = true)

        val calendar: Calendar = Calendar.getInstance(
            owner.userProfile.profile().getTimeZoneByIana()
        )

        calendar.time = owner.controlDay.time
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startOfMonth = DateUtils.formatDate(
            calendar.time,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            TimeZone.getTimeZone("UTC")
        )
        // getActualMaximum gives this month's last day, from 28 to 31, because the calendar was
        // already moved to day 1 of the same month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endOfMonth = DateUtils.formatDate(
            calendar.time,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            TimeZone.getTimeZone("UTC")
        )

        val mapResource = withContext(Dispatchers.IO) {
            owner.activityRepository.fetchRange(startOfMonth, endOfMonth)
        }

        // Any result other than Success sets previousMap to an empty map rather than keeping the
        // old month.
        owner.previousMap = when (mapResource) {
            is Success<*> -> mapResource.data as Map<String, List<NexusEntity>>
            else -> emptyMap()
        }

        val key = owner.controlDay.time
            .let { date ->
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
                    timeZone = TimeZone.getDefault()
                }.format(date)
            }
        owner.refreshDay(key, scope)
    }
}
