/*
 * Parses the date key into a calendar on the Default dispatcher and stores it as the owner's
 * controlDay, then refreshes that day; the assignment finishes before refreshDay starts.
 */
package app.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DayCalendarLoader(
    private val repository: DashboardViewModel,
    private val dateKey: String
) {
    suspend fun load(payload: CoroutineScope) {
        repository.controlDay = withContext(Dispatchers.Default) {
            parseDateToCalendar(dateKey)
        }
        repository.refreshDay(dateKey, payload)
    }
}
