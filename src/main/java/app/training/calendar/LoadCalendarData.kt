/*
 * Loads a date range of routine and workout data into a CalendarViewModel and turns it into
 * per-day CalendarLogs, which are published through its stateHolder. Both repository calls run on
 * the IO dispatcher. When both results are null, an empty state is published. Otherwise a job in
 * viewModelScope rebuilds logsByDate for every date either source reports, then moves
 * controlCalendar to its own day and publishes that day's logs with the loaded dates.
 * loadCalendarForDate and findLogsByDayJob only read logsByDate, so they show nothing until a load
 * has filled it.
 */
package app.training.calendar

import app.ui.DateUtils
import androidx.collection.ArraySet
import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import common.result.Success
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TimeZone

suspend fun loadCalendarData(viewModel: CalendarViewModel, startDate: String, endDate: String) {
    val routineRequest = withContext(Dispatchers.IO) {
        viewModel.calendarRepository.getCalendarRoutines(startDate, endDate)
    }
    // On failure routineCalendar keeps its previous value, while workoutsInCalendar below is reset
    // to null, so a stale routine calendar can still reach the else branch.
    if (routineRequest is Success) {
        viewModel.routineCalendar = routineRequest.data as RoutineCalendar
    }
    val workOutCalendarRequest = withContext(Dispatchers.IO) {
        viewModel.calendarRepository.getCalendarWorkouts(startDate, endDate)
    }
    viewModel.workoutsInCalendar = if (workOutCalendarRequest is Success) {
        workOutCalendarRequest.data as WorkoutsInCalendar
    } else {
        null
    }
    // This state carries no logs and no dates, and passes 12 as the last argument where the loaded
    // path passes 0.
    if (viewModel.routineCalendar == null && viewModel.workoutsInCalendar == null) {
        viewModel.stateHolder.value = CalendarUiState(false, viewModel.controlCalendar, null, null, 12)
    } else {
        // launch does not suspend, so loadCalendarData returns before logsByDate is rebuilt and
        // the final state is set.
        viewModel.viewModelScope.launch {
            viewModel.logsByDate.clear()
            // The ArraySet keeps a date that both sources report only once, so each day is mapped
            // once.
            val dates = ArraySet<String>()
            viewModel.routineCalendar?.let { r -> dates.addAll(r.datesWithInformation.map { with(DateUtils) { it.formatUtcDate("yyyy-MM-dd", TimeZone.getTimeZone("UTC")) } }) }
            viewModel.workoutsInCalendar?.let { w -> dates.addAll(w.datesWithInformation.map { with(DateUtils) { it.formatUtcDate("yyyy-MM-dd", TimeZone.getTimeZone("UTC")) } }) }

            for (date in dates) {
                val logs = ArrayList<CalendarLogs>()

                // map routine sessions
                viewModel.routineCalendar?.workouts?.forEach { workout ->
                    val temp = ArrayList<CalendarLogs>()
                    // Session dates are formatted in the time zone from settingsRepository, while
                    // the keys above use UTC. A session lands on a key only when its formatted
                    // text contains that key.
                    val sessionsForDay = ArrayList<Session>()
                    workout.sessions.forEach { session ->
                        val formatted = with(DateUtils) { session.dateCompleted.formatUtcDate("yyyy-MM-dd", viewModel.settingsRepository.getTimeZoneData().getTimeZoneByIana()) }
                        if (formatted.contains(date)) sessionsForDay.add(session)
                    }

                    // A header id of -1 marks manually added entries. Main-part exercises whose
                    // idTypeWorkout is neither 0 nor 13 produce no log.
                    sessionsForDay.forEach { session ->
                        if (session.idWorkoutHeader == -1) {
                            // manually added entries: 0 = activity, 13 = sport
                            session.mainPart.forEach { ex ->
                                when (ex.idTypeWorkout) {
                                    0 -> temp.add(CalendarLogs(CalendarActivityType.MANUALLY_ADDED_ACTIVITY, ex.exercise ?: "", session.dateCompleted, exercise = ex))
                                    13 -> temp.add(CalendarLogs(CalendarActivityType.MANUALLY_ADDED_SPORT, ex.exercise ?: "", session.dateCompleted, exercise = ex))
                                }
                            }
                        } else {
                            // Falls back to the objective when its description is empty.
                            val text = if (workout.objetiveDescription.isEmpty()) workout.objetive else workout.objetiveDescription
                            temp.add(CalendarLogs(CalendarActivityType.WORKOUT_ROUTINE_SESSION, text, session.dateCompleted, session = session, urlSession = session.urlImageGoal, urlSessionBackground = session.urlImageGoalBackground))
                        }
                    }
                    logs.addAll(temp)
                }

                // map bookings (activities)
                viewModel.routineCalendar?.bookings2?.forEach { activity ->
                    if (activity.dateProgram == date) logs.add(CalendarLogs(CalendarActivityType.ACTIVITY, activity.activityName, activity.dateProgram, bookedActivity = activity))
                }

                // The four lookups start together. They are awaited in a fixed order, so a day's
                // logs always end with activities, sports, virtuals, then workouts, whichever job
                // finishes first.
                val workoutsJob = async { loadValidatedWorkoutsJob(viewModel, date) }
                val virtualsJob = async { loadValidatedVirtualsJob(viewModel, date) }
                val sportsJob = async { loadValidatedSportsJob(viewModel, date) }
                val activitiesJob = async { loadValidatedActivitiesJob(viewModel, date) }

                logs.addAll(activitiesJob.await())
                logs.addAll(sportsJob.await())
                logs.addAll(virtualsJob.await())
                logs.addAll(workoutsJob.await())

                // Every collected date gets an entry, even when its list is empty.
                viewModel.logsByDate[date] = logs
            }

            // after data loaded, reset the control date and show the logs of that day
            val todayDate = viewModel.controlCalendar.time
            // Today's day is formatted in the device zone, but parseCalendarDateJob reads it back
            // as a UTC date. Only the year, month and day carry over.
            val tz = TimeZone.getDefault()
            val f = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).apply { this.timeZone = tz }
            val todayStr = f.format(todayDate)

            viewModel.viewModelScope.launch {
                val newControl = withContext(Dispatchers.IO) { parseCalendarDateJob(todayStr) }
                viewModel.controlCalendar = newControl
                val logsForTodayJob = async { findLogsByDayJob(viewModel, todayStr) }
                // A snapshot of the keys, taken after the loop has filled logsByDate.
                val dates = ArrayList(viewModel.logsByDate.keys)
                viewModel.stateHolder.value = CalendarUiState(false, viewModel.controlCalendar, logsForTodayJob.await(), dates, 0)
            }
        }
    }
}

/**
 * Shows the loaded logs of day (yyyy-MM-dd): the control date moves to that day and its logs are
 * published, as at the end of a month's load.
 */
suspend fun CalendarViewModel.loadCalendarForDate(day: String) {
    controlCalendar = withContext(Dispatchers.IO) { parseCalendarDateJob(day) }
    // A day with no loaded key still moves the control date and publishes an empty log list.
    stateHolder.value = CalendarUiState(false, controlCalendar, findLogsByDayJob(this, day), ArrayList(logsByDate.keys), 0)
}

// The helpers the load runs per day: each returns the validated events of one kind completed on
// that day as CalendarLogs (empty when nothing is loaded).
private fun loadValidatedWorkoutsJob(viewModel: CalendarViewModel, day: String): List<CalendarLogs> =
    CalendarViewModel.buildCalendarLogs(viewModel, viewModel.workoutsInCalendar?.validatedWorkouts, day, CalendarActivityType.WORKOUT) as List<CalendarLogs>

private fun loadValidatedVirtualsJob(viewModel: CalendarViewModel, day: String): List<CalendarLogs> =
    CalendarViewModel.buildCalendarLogs(viewModel, viewModel.workoutsInCalendar?.validatedVirtuals, day, CalendarActivityType.PROGRAM_VIRTUAL) as List<CalendarLogs>

private fun loadValidatedSportsJob(viewModel: CalendarViewModel, day: String): List<CalendarLogs> =
    CalendarViewModel.buildCalendarLogs(viewModel, viewModel.workoutsInCalendar?.validatedSports, day, CalendarActivityType.PROGRAM_SPORT) as List<CalendarLogs>

private fun loadValidatedActivitiesJob(viewModel: CalendarViewModel, day: String): List<CalendarLogs> =
    CalendarViewModel.buildCalendarLogs(viewModel, viewModel.workoutsInCalendar?.validatedActivities, day, CalendarActivityType.PROGRAM_ACTIVITY) as List<CalendarLogs>

/** A Calendar at the current time of day on the day dateString (yyyy-MM-dd, read as UTC) names. */
private fun parseCalendarDateJob(dateString: String): java.util.Calendar {
    val format = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // A string not in yyyy-MM-dd form makes parse throw, and the exception reaches the caller.
    val parsed = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = format.parse(dateString)!! }
    // A fresh Calendar in the default zone, at the current time, gets only its day, month and year
    // replaced, so the time of day is kept.
    return java.util.Calendar.getInstance().apply {
        set(java.util.Calendar.DAY_OF_MONTH, parsed.get(java.util.Calendar.DAY_OF_MONTH))
        set(java.util.Calendar.MONTH, parsed.get(java.util.Calendar.MONTH))
        set(java.util.Calendar.YEAR, parsed.get(java.util.Calendar.YEAR))
    }
}

/** The logs of the first loaded date key that contains day; empty when none does. */
private fun findLogsByDayJob(viewModel: CalendarViewModel, day: String): ArrayList<CalendarLogs> {
    val result = ArrayList<CalendarLogs>()
    // Matching uses contains, not equality, and the first matching key in iteration order wins.
    // The result is a new list, so callers never hold the map's own list.
    val key = viewModel.logsByDate.keys.firstOrNull { (it as String).contains(day) }
    if (key != null) {
        (viewModel.logsByDate[key] as List<CalendarLogs>?)?.let { result.addAll(it) }
    }
    return result
}
