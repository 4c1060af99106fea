/*
 * Registers a set through registerSportFromExercise on the IO dispatcher and posts only a Boolean
 * to sportEvents, true only for Success.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerExerciseWithSport(
    viewModel: ActivityViewModel,
    exercise: Exercise,
    serie: EditSerie,
    date: String
) {
    val response = withContext(Dispatchers.IO) {
        registerSportFromExercise(exercise, serie, date, viewModel)
    }
    viewModel.sportEvents.value = response is Success<*>
}
