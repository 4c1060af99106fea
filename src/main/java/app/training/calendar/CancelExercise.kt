/*
 * Cancels one exercise through two repository calls run in order on the IO dispatcher: a cancel of
 * its detail, then a reload of the routine. Only when both return Success is the exercise changed
 * in place and posted to activityEvents; any other result posts null.
 */
package app.training.calendar

import com.zalnerix.common.entities.api.training.Exercise
import common.result.Success
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cancelExercise(
    viewModel: TrainingViewModel,
    exercise: Exercise,
    idWorkoutHeader: Int,
    idPartWorkout: Int,
    numberWeek: Int,
    numberDay: Int
) {
    val updateResult = withContext(Dispatchers.IO) {
        updateExerciseDetail(viewModel, idWorkoutHeader, exercise, idPartWorkout)
    }
    if (updateResult is Success<*>) {
        val routineResult = withContext(Dispatchers.IO) {
            // Receives the routine (workout header) id and the week, as getRoutine takes them.
            fetchExerciseInfo(viewModel, idWorkoutHeader, numberWeek)
        }
        if (routineResult is Success<*>) {
            exercise.dateValidation = null
            // Stamps the current instant in UTC; the 'Z' is a literal, so the UTC time zone is
            // what makes that suffix true.
            val dateStringUTC = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                Locale.getDefault()
            ).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date())
            exercise.dateCancelation = dateStringUTC
            exercise.isCompleted = false
            viewModel.activityEvents.value = exercise
        } else {
            viewModel.activityEvents.value = null
        }
    } else {
        viewModel.activityEvents.value = null
    }
}
