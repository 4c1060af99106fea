/*
 * Resolves the target's calendar from a time value off the main thread and builds the month list
 * from a separate Calendar holding that same time. It then publishes both as a MonthState,
 * together with the target's timeMillis and today.
 */
package app.dashboard

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ScheduleRangeLoader(
    private val timeMillis: Long,
    private val target: ScheduleTarget
) {
    suspend fun load() {
        val cal = withContext(Dispatchers.IO) {
            resolveTargetCalendar(timeMillis, target)
        }
        target.calendar = cal
        val rangeCal = Calendar.getInstance()
        rangeCal.timeInMillis = target.calendar.timeInMillis
        val value = withContext(Dispatchers.IO) {
            buildMonthList(target, rangeCal)
        }
        target.monthStateLiveData.setValue(
            MonthState(
                target.calendar,
                target.timeMillis,
                target.today,
                value
            )
        )
    }
}
