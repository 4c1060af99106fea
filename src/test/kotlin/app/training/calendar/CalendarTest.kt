package app.training.calendar

import android.os.Looper
import app.network.coroutines.WorkoutService
import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import testing.BackendStandIn
import testing.PhoneAtCentreTime
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * The training calendar: CalendarViewModel as Koin builds it loads a month through
 * SuspendService2 and CalendarApi from the backend stand-in: the routine session validated today, and
 * the validated workouts, sports, virtual classes and bookings of this month, each on its day.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    // The member's phone keeps the centre's time (Madrid): its "today" is the centre's today.
    @get:Rule
    val phoneAtCentreTime = PhoneAtCentreTime()

    @Before
    fun start() {
        logInDemoMember()
        // The session check's settings, saved as after a login, hold the centre's time zone the calendar reads.
        keepCentreSettings()
    }

    private fun load(viewModel: CalendarViewModel): CalendarUiState {
        viewModel.loadCalendarMonth()
        val deadline = System.currentTimeMillis() + 15_000
        while ((viewModel.state.value as CalendarUiState).loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.state.value as CalendarUiState
    }

    @Suppress("UNCHECKED_CAST")
    private fun titles(logs: Any?) = (logs as List<CalendarLogs>).map { it.type to it.title }

    @Test
    fun aMonthShowsTheRoutineSessionsValidatedWorkoutsAndBookingsOnTheirDays() {
        // Today's session of routine 7001 validated, as the workout screen does.
        runBlocking { koin.get<WorkoutService>().validateWorkouts(1, arrayListOf()) as Success }

        val viewModel = koin.get<CalendarViewModel>()
        val thisMonth = load(viewModel)
        assertTrue(CalendarActivityType.WORKOUT_ROUTINE_SESSION to "Gain strength" in titles(thisMonth.calendarLogsInDay))
        val month = SimpleDateFormat("yyyy-MM", Locale.ROOT).format(Date())
        assertTrue(thisMonth.calendarLogs.all { (it as String).startsWith(month) })
        assertEquals(
            setOf(CalendarActivityType.WORKOUT_ROUTINE_SESSION to "Gain strength", CalendarActivityType.PROGRAM_SPORT to "Padel",
                CalendarActivityType.PROGRAM_VIRTUAL to "Yoga online", CalendarActivityType.WORKOUT to "Full body",
                CalendarActivityType.ACTIVITY to "Pilates", CalendarActivityType.PROGRAM_ACTIVITY to "Spinning"),
            thisMonth.calendarLogs.flatMap { titles(viewModel.logsByDate[it]) }.toSet()
        )
    }

    @Test
    fun anExerciseOfARoutineSessionIsCancelledFromItsDay() {
        // The calendar's exercise list (CalendarExerciseListDetailsFragment) cancels the calm-down of
        // routine 7001's first day: cancelled on the server, its week reloaded, the exercise handed back.
        val week = runBlocking { koin.get<WorkoutService>().getRoutine(7001, 1) as Success<RoutineSession> }
        val stretching = week.data.sessions[0].calmDownPart.single()
        val viewModel = koin.get<TrainingViewModel>()
        val events = mutableListOf<Any?>()
        viewModel.activityEvents.observeForever { events.add(it) }
        viewModel.editExercise(stretching)
        assertTrue(waitFor { events.isNotEmpty() })
        assertEquals(stretching.idExerciseDetail, (events[0] as Exercise?)?.idExerciseDetail)
        assertNotNull((events[0] as Exercise).dateCancelation)
    }
}
