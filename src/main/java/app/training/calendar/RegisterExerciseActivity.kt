/*
 * Builds registration params for an exercise set keyed by idActivity and returns the calendar
 * repository's raw result, which callers test against Success.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie

suspend fun registerExerciseActivity(
    exercise: Exercise,
    serie: EditSerie,
    date: String,
    viewModel: ActivityViewModel
): Any? {
    // In the nested with blocks a name is looked up on serie first, then on exercise, so a
    // property both declare comes from serie; date fills observation, while dateCompleted comes
    // from datePerformed.
    val sport = with(exercise) {
        with(serie) {
            ParamsRegisterNewActivityOrSport(
                id = idExerciseDetail,
                idActivity = idActivity,
                observation = date,
                dateCompleted = datePerformed,
                duration = duration,
                distance = distance
            )
        }
    }
    return viewModel.calendarRepository.registerNewActivityOrSport(sport)
}
