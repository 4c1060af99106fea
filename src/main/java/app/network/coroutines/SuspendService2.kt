/*
 * Builds per-user endpoint URLs from string resources and calls CalendarApi, waits for each reply
 * and wraps it in Success, or wraps any thrown exception in Error. Every request goes through
 * url(), which reads the logged-in user id on each call. The two save methods fill one
 * ParamsRegisterNewActivityOrSport and pass it to updateActivityOrSport. That method sends id -1
 * to registerNewActivityOrSport and any other id to the update endpoint.
 */
package app.network.coroutines

import android.content.Context
import app.account.usecase.LoginRepository
import app.media.getPrefix
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException
import training.api.CalendarApi

/**
 * The training calendar of the logged-in user: routine sessions and validated workouts between two
 * dates, and activities or sports registered on a day. Failures come back as Error.
 */
class SuspendService2(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val calendarApi: CalendarApi
) {
    /**
     * Appends the base prefix to the endpoint string formatted with the user id first and then
     * args. For example, url(endpoint_calendar_routines, start, end) formats that resource with
     * (userId, start, end). Because the id is read per call, a different login is used from the
     * next request on.
     */
    private fun url(id: Int, vararg args: Any): String =
        context.getPrefix(R.string.url_base) +
                context.getString(id, loginRepository.loginPreferences.getUserId(), *args)

    /**
     * The two dates go into the URL exactly as passed, with no format or order check here.
     */
    suspend fun getCalendarRoutines(startDate: String, endDate: String): Result<RoutineCalendar> {
        return try {
            Success(calendarApi.fetchRoutineCalendar(url(R.string.endpoint_calendar_routines, startDate, endDate)).await())
        } catch (e: Exception) {
            // Exceptions from building the URL, from the network or from await all end here and
            // become Error rather than propagating to the caller.
            Error(e)
        }
    }

    /**
     * Same date window and error wrapping as getCalendarRoutines, against the workouts endpoint.
     */
    suspend fun getCalendarWorkouts(startDate: String, endDate: String): Result<WorkoutsInCalendar> {
        return try {
            Success(calendarApi.fetchWorkoutsInCalendar(url(R.string.endpoint_calendar_workouts, startDate, endDate)).await())
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * params travel as the request body, and the URL carries only the user id.
     * updateActivityOrSport also comes here for every id of -1.
     */
    suspend fun registerNewActivityOrSport(params: ParamsRegisterNewActivityOrSport): Result<RegisterActivityOrSportResponse> {
        return try {
            Success(calendarApi.registerActivityOrSport(url(R.string.endpoint_register_activity_sport), params).await())
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Saves the sport entry exerciseDetailId (-1 for a new one) with the serie's date, duration and
     * distance and the member's observation (ActivityViewModel passes the note there); only a 2xx
     * reply is a Success.
     */
    suspend fun saveSportSerie(exerciseDetailId: Long, sport: Sport, serie: EditSerie?, observation: String): Result<Unit> =
        updateActivityOrSport(
            exerciseDetailId,
            ParamsRegisterNewActivityOrSport(
                id = exerciseDetailId,
                idSport = sport.id,
                observation = observation,
                dateCompleted = serie?.datePerformed ?: ParamsRegisterNewActivityOrSport().dateCompleted,
                duration = serie?.duration ?: 0,
                distance = serie?.distance ?: 0
            )
        )

    /** The same save for an activity entry. */
    suspend fun saveActivitySerie(exerciseDetailId: Long, activity: Activity, serie: EditSerie?, observation: String): Result<Unit> =
        updateActivityOrSport(
            exerciseDetailId,
            ParamsRegisterNewActivityOrSport(
                id = exerciseDetailId,
                idActivity = activity.id,
                observation = observation,
                dateCompleted = serie?.datePerformed ?: ParamsRegisterNewActivityOrSport().dateCompleted,
                duration = serie?.duration ?: 0,
                distance = serie?.distance ?: 0
            )
        )

    /**
     * The result only says whether the save worked. For id -1 it follows
     * registerNewActivityOrSport's outcome, and for other ids it follows the update reply's
     * status.
     */
    private suspend fun updateActivityOrSport(exerciseDetailId: Long, params: ParamsRegisterNewActivityOrSport): Result<Unit> {
        // -1 is a new entry (the details screen's default): it is registered, not updated.
        if (exerciseDetailId == -1L) return if (registerNewActivityOrSport(params) is Success) Success(Unit) else Error(Throwable())
        // The update reply is a Response whose status is checked, so a non-2xx reply is an Error
        // carrying an HttpException built from it, while thrown exceptions are caught below.
        return try {
            // exerciseDetailId fills the URL's argument after the user id and also travels as
            // params.id.
            val response = calendarApi.updateRegisterActivityOrSport(url(R.string.endpoint_update_activity_sport, exerciseDetailId), params).await()
            if (response.isSuccessful) Success(Unit) else Error(HttpException(response))
        } catch (e: Exception) {
            Error(e)
        }
    }
}
