/*
 * Builds the same params as registerExerciseActivity but fills idSport instead of idActivity,
 * returning the repository's raw result for callers to check.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie

suspend fun registerSportFromExercise(
    exercise: Exercise,
    serie: EditSerie,
    date: String,
    viewModel: ActivityViewModel
): Any? {
    val sport = with(exercise) {
        with(serie) {
            // Unqualified names resolve on serie before exercise, and date is stored as
            // observation.
            ParamsRegisterNewActivityOrSport(
                id = idExerciseDetail,
                idSport = idSport,
                observation = date,
                dateCompleted = datePerformed,
                duration = duration,
                distance = distance
            )
        }
    }
    return viewModel.calendarRepository.registerNewActivityOrSport(sport)
}
