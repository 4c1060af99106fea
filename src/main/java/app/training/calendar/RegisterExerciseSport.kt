/*
 * Builds the same params as registerExerciseActivity but fills idExercise instead of idActivity,
 * and returns the repository's raw result for the caller to test against Success.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie

suspend fun registerExerciseSport(
    exercise: Exercise,
    serie: EditSerie,
    date: String,
    viewModel: ActivityViewModel
): Any? {
    val sport = with(exercise) {
        with(serie) {
            // Each unqualified name resolves on serie before exercise; the date argument lands in
            // observation, not dateCompleted.
            ParamsRegisterNewActivityOrSport(
                id = idExerciseDetail,
                idExercise = idExercise,
                observation = date,
                dateCompleted = datePerformed,
                duration = duration,
                distance = distance
            )
        }
    }
    return viewModel.calendarRepository.registerNewActivityOrSport(sport)
}
