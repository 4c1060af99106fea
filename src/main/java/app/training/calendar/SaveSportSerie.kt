/*
 * Two saves, one for a sport entry and one for an activity entry, each hand the detail id, the set
 * and the date to the calendar repository on the IO dispatcher. Both post only a Boolean to
 * activityEvents, true when the result is Success, unlike the register functions, which post to
 * sportEvents.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.series.EditSerie
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveSportSerie(
    exerciseDetailId: Long,
    sport: Sport,
    serie: EditSerie?,
    viewModel: ActivityViewModel,
    date: String
) {
    // serie may be null and is forwarded as it is, so how a missing set is handled rests with the
    // repository.
    val response = withContext(Dispatchers.IO) {
        viewModel.calendarRepository.saveSportSerie(
            exerciseDetailId,
            sport,
            serie,
            date
        )
    }
    // The assignment runs back on the caller's dispatcher after withContext returns, not on IO.
    viewModel.activityEvents.value = response is Success
}

/**
 * The same save for an activity entry: only success or failure reaches activityEvents.
 */
suspend fun saveActivitySerie(
    exerciseDetailId: Long,
    activity: Activity,
    serie: EditSerie?,
    viewModel: ActivityViewModel,
    date: String
) {
    val response = withContext(Dispatchers.IO) {
        viewModel.calendarRepository.saveActivitySerie(
            exerciseDetailId,
            activity,
            serie,
            date
        )
    }
    viewModel.activityEvents.value = response is Success
}
