/*
 * Registers a set through registerExerciseSport on the IO dispatcher and reduces the outcome to a
 * Boolean on sportEvents, true only for Success.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerExerciseSerie(
    viewModel: ActivityViewModel,
    exercise: Exercise,
    serie: EditSerie,
    date: String
) {
    val response = withContext(Dispatchers.IO) {
        registerExerciseSport(exercise, serie, date, viewModel)
    }
    viewModel.sportEvents.value = response is Success<*>
}
