package app.workout2

import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Written for app.workout2.ResetAndLaunchCoroutine: the first commit names it and holds no file for it.
/**
 * Loads the exercise's history into the view model: the series given ([series]), or else the
 * member's completed series of the exercise from WorkoutRepository.getHistoricalExercises, are
 * grouped by day and charted by ExerciseHistoryViewModel.buildHistoryChart, then the state is
 * published with [message]. A failed request ends the loading with errorRequest set.
 */
class LoadHistoryCoroutine(
    private val viewModel: ExerciseHistoryViewModel,
    private val message: String?,
    private val series: List<HistoricalSerie>?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = series ?: when (val response = viewModel.workoutRepository.getHistoricalExercises(viewModel.idExercise)) {
            is Success -> response.data
            else -> {
                viewModel.uiState.value = HistoricalExerciseUiState(false, message, null, null, null, true, 0)
                return
            }
        }
        // Each day header with its series, in the order the chart was built.
        viewModel.historyGroups = ExerciseHistoryViewModel.buildHistoryChart(viewModel, list).toList()
        ExerciseHistoryViewModel.emitState(viewModel, message)
    }
}
