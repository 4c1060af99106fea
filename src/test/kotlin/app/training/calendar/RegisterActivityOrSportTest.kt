package app.training.calendar

import app.network.coroutines.SuspendService2
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ItemImage
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.series.EditSerie
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor

/**
 * Logging a sport, the branches below its screens (logging a sport through them is RegisterLogsInCalendarActivityTest's):
 * ActivityViewModel as Koin builds it edits a logged sport (the edition's register) through SuspendService2 and
 * CalendarApi.registerActivityOrSport against the backend stand-in, which lists it in the calendar; an activity
 * the centre doesn't have is refused.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityOrSportTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        logInDemoMember()
    }

    /** The sports and activities logged in December 2026, as the calendar reads them. */
    private fun loggedInDecember(): List<Exercise> = runBlocking {
        val calendar = koin.get<SuspendService2>().getCalendarRoutines("2026-12-01T00:00:00Z", "2026-12-31T23:59:59Z")
        (calendar as Success).data.workouts.filter { it.idWorkoutHeader == -1 }.flatMap { it.sessions }.flatMap { it.mainPart }
    }

    @Test
    fun aNewSportIsLoggedThenEditedAndAnUnknownActivityRefused() {
        val viewModel = koin.get<ActivityViewModel>()
        val saved = mutableListOf<Any?>()
        val edited = mutableListOf<Any?>()
        viewModel.activityEvents.observeForever { saved.add(it) }
        viewModel.sportEvents.observeForever { edited.add(it) }

        // DetailsClickListener: a new sport (mask 8, no entry id yet) with the serie and the note.
        val serie = EditSerie(datePerformed = "2026-12-12T09:00:00Z", id = 0, idDetail = 0L, duration = 3600, distance = 12)
        ActivityViewModel.saveSport(viewModel, Sport(21, ItemImage(), "Padel"), serie, "Good match", 0L, 8)
        assertTrue(waitFor { saved.size == 1 })
        assertEquals(true, saved[0])
        val padel = loggedInDecember().single()
        assertEquals(listOf(21, 13, 3600, "Good match"), listOf(padel.idSport, padel.idTypeWorkout, padel.timeDuration, padel.observations))

        // The edition of that entry (sub-filter 13): the entry is registered again with the new serie.
        runBlocking { registerExerciseWithSport(viewModel, padel, serie.copy(duration = 1800), "Shorter") }
        assertTrue(waitFor { edited.size == 1 })
        assertEquals(true, edited[0])
        assertEquals(listOf(padel.idExerciseDetail to 1800), loggedInDecember().map { it.idExerciseDetail to it.timeDuration })

        val unknown = Activity("#000000", null, 3600, 99, 501, 1, 1, false, true, "Unknown", "", "token")
        ActivityViewModel.saveActivity(viewModel, unknown, serie, "", 0L, 8)
        assertTrue(waitFor { saved.size == 2 })
        assertEquals(false, saved[1])
        assertEquals(1, loggedInDecember().size)
    }
}
