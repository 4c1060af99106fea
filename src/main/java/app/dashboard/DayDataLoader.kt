package app.dashboard

import common.result.Success
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the activities for the current time in the configured time zone
 * and pushes the result to the UI state.
 */
class DayDataLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        // The loading state is pushed first; it also clears the activities and logs held in the
        // state.
        viewModel.pushState(loading = true)

        val result = withContext(Dispatchers.IO) {
            val timestamp = Calendar.getInstance(viewModel.settingsRepository.getTimeZoneData().getTimeZoneByIana())
                .time
                .formatFom("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC")
            viewModel.activityRepository.getUtcTimestamp(timestamp)
        }

        // Any result other than Success pushes the default state, which ends loading and shows
        // empty lists.
        if (result is Success) {
            viewModel.loadedA.set(true)
            viewModel.loadedB.set(true)
            viewModel.resultMap = result.data
            viewModel.pushState(map = viewModel.resultMap)
        } else {
            viewModel.pushState()
        }
    }
}
