package app.training.exercise

import com.zalnerix.common.entities.api.training.series.EditSerie
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body of EditSeriesViewModel.fetchSeries: the series of one daily list are fetched on the IO
 * dispatcher and posted on saveEvents, which rebuilds the list; a failure posts null on
 * messageEvents, which the screen shows as an error toast.
 */
suspend fun fetchSeriesOf(viewModel: EditSeriesViewModel, idWorkoutHeader: Int, idExerciseDetail: Long) {
    val result = withContext(Dispatchers.IO) {
        viewModel.editSeriesRepository.getSerieData(idWorkoutHeader, idExerciseDetail)
    }
    if (result is Success<*>) {
        viewModel.saveEvents.value = result.data
    } else {
        viewModel.messageEvents.value = null
    }
}

/**
 * Body of EditSeriesViewModel.saveSerie: the edited serie is sent to the server; once stored the
 * series are fetched again so the list shows the saved values (modified stays as it was: it marks
 * the series of a performed session that came with the screen's arguments). A failure posts null
 * on messageEvents.
 */
suspend fun saveSerieOf(
    viewModel: EditSeriesViewModel,
    idWorkoutHeader: Int,
    idExerciseDetail: Long,
    editSerie: EditSerie
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.editSeriesRepository.getSerie(idWorkoutHeader, idExerciseDetail, editSerie)
    }
    if (result is Success<*>) {
        fetchSeriesOf(viewModel, idWorkoutHeader, idExerciseDetail)
    } else {
        viewModel.messageEvents.value = null
    }
}
