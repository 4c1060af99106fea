package app.training.calendar

import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.series.EditSerie
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the save on the IO dispatcher, then reports only success or failure to activityEvents; the
 * repository result itself is not forwarded.
 */
suspend fun saveSportSerie(
    exerciseDetailId: Long,
    sport: Sport,
    serie: EditSerie,
    viewModel: ActivityViewModel,
    date: String
) {
    val response = withContext(Dispatchers.IO) {
        viewModel.calendarRepository.saveSportSerie(
            exerciseDetailId,
            sport,
            serie,
            date
        )
    }
    viewModel.activityEvents.h(response is Result.Success)
}
