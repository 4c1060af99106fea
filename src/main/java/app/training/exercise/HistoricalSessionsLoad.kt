package app.training.exercise

import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body of HistoricalSessionsViewModel.loadHistoricalSessions: the exercise's past sessions are
 * fetched on the IO dispatcher and kept in sessions, for the screen's list (null on a failure).
 * The first session of the first month (the latest one the server lists) is sent once on events
 * as (exercise line id, detail id), which the screen opens; a failure or an empty history sends
 * nothing.
 */
suspend fun loadHistoricalSessionsOf(
    viewModel: HistoricalSessionsViewModel,
    idWorkoutHeader: Int,
    idExercise: Int
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.historicalSessionsRepository.getHistoricalSessions(idWorkoutHeader, idExercise)
    }
    if (result is Success<*>) {
        val list = result.data as HistoricalSessionsList
        viewModel.sessions.value = list
        val latest = list.firstOrNull()?.sessions?.firstOrNull() ?: return
        viewModel.events.value = Pair(idExercise.toLong(), latest.idDetail)
    } else {
        viewModel.sessions.value = null
    }
}
