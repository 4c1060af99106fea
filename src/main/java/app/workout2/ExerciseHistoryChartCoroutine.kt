package app.workout2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Written for app/ui/screens3/ScreenLambda (case 17): the first commit names it and holds no file for it.
/**
 * Runs when the history chart's option [optionSelected] or date range [rangeDate] changes: no API
 * in the tree serves a filtered history, so it shows the loading state and then publishes the
 * loaded groups, chart and best serie again with the selected option.
 */
class ExerciseHistoryChartCoroutine(
    private val viewModel: ExerciseHistoryViewModel,
    private val optionSelected: String,
    private val rangeDate: Pair<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = HistoricalExerciseUiState(true, null, null, null, null, false, 62)
        ExerciseHistoryViewModel.emitState(viewModel, optionSelected)
    }
}
