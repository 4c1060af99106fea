/*
 * Holds the dashboard's UI state for one day and refreshes it in a fixed order. refresh first runs
 * DayDataLoader to completion; on success it stores the fetched map in resultMap. Then the day's
 * activities and logs are built and published together with that map. pushState is the only method
 * here that writes dayState. controlDay, resultMap and the two flags are non-private so
 * DayDataLoader can read and write them.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardViewModel(
    settingsRepository: SettingsRepository,
    internal val activityRepository: activities.ActivityRepository
) : BaseActivityViewModel(settingsRepository) {

    /**
     * Created in the configured IANA time zone, so both the formatted date and the calendar use
     * that zone rather than the device zone.
     */
    @JvmField
    internal var controlDay: Calendar = Calendar.getInstance(settingsRepository.getTimeZoneData().getTimeZoneByIana())
    /**
     * Initial state shows no loading and empty lists, dated to controlDay as formatted when the
     * view model is created.
     */
    internal val dayState = MutableStateFlow(
        ActivityUiState(
            loading = false,
            controlDay = controlDay,
            controlDayFormatted = controlDay.time.formatFom("yyyy-MM-dd"),
            activities = emptyList(),
            emptyList(),
            emptyList()
        )
    )
    internal val loadedA = AtomicBoolean(true)
    internal val loadedB = AtomicBoolean(true)
    @JvmField
    internal var previousMap: Map<String, List<NexusEntity>> = emptyMap()
    /**
     * Starts as the same empty map as previousMap and keeps that value until a day load succeeds.
     */
    @JvmField
    internal var resultMap = previousMap

    override fun refresh() {
        viewModelScope.launch {
            // The day loader runs as a child of this coroutine and is joined, so the activities and
            // logs below are pushed after it and carry its map.
            launch {
                DayDataLoader(this@DashboardViewModel).load()
            }.join()
            // The refresh coroutine is passed as the scope, so the logs request runs as its child
            // and is cancelled along with it.
            getDayActivities(controlDay.time.formatFom("yyyy-MM-dd"), this)
        }
    }

    /**
     * Loads the logs of the given day in [scope] while the activities are built,
     * then pushes both to the UI state.
     */
    suspend fun getDayActivities(controlDayFormatted: String, scope: CoroutineScope) {
        // Started before the activities build so both run concurrently; the result is awaited only
        // after the activities are ready.
        val logs = scope.async {
            LogsLoader(this@DashboardViewModel).load(controlDayFormatted)
        }
        val activities = withContext(Dispatchers.Default) {
            CalendarDataBuilder(this@DashboardViewModel).load()
        }
        // Null logs are replaced by an empty list; resultMap still holds the previous value if the
        // day load failed.
        pushState(activities = activities, logs = logs.await() ?: emptyList(), map = resultMap)
    }

    suspend fun pushState(
        loading: Boolean = false,
        activities: List<NexusEntity> = emptyList(),
        logs: List<NexusEntity> = emptyList(),
        map: Map<String, List<NexusEntity>> = emptyMap()
    ) {
        // controlDay is read once so the calendar and its formatted date in the new state always
        // match.
        val cal = controlDay
        val controlDayFormatted = cal.time.formatFom("yyyy-MM-dd")
        // An empty map skips CalendarLogsBuilder; for example, DayDataLoader's loading push passes
        // no map, so that state carries an empty calendar list.
        val list = if (map.isNotEmpty()) {
            withContext(Dispatchers.Default) { CalendarLogsBuilder(this@DashboardViewModel).build() }
        } else {
            emptyList()
        }
        val newState = ActivityUiState(
            loading,
            cal,
            controlDayFormatted,
            activities,
            logs,
            list
        )
        dayState.value = newState
    }
}
