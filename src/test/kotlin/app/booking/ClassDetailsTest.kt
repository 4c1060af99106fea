package app.booking

import app.booking.data.CalendarDataSource
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.logInDemoMember
import testing.waitFor

/**
 * A class's details and its attendees: CalendarDataSource.loadSchedule (GameApi.getCalendarDetails,
 * endpoint_calendar_details) as Koin builds it, and the attendees screen's OtherAssistantsViewModel
 * built by Koin with the attendees the details list, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ClassDetailsTest : BookingTestSupport() {

    @Test
    fun theDetailsListTheAttendeesTheAttendeesScreenShows() {
        logInDemoMember()
        val id = classTomorrow("Spinning").id
        val details = runBlocking { koin.get<CalendarDataSource>().loadSchedule(id, tomorrow) as Success }.data
        val schedule = details.scheduleDto.toSchedule()
        assertEquals("Laura", schedule.staff!!.name)
        assertEquals("Sala Ciclo", schedule.room)
        assertEquals(3, schedule.capacityAssistants)
        // Two members hold places: one with a public profile, one private.
        val attendees = schedule.assistantResume
        assertEquals(listOf("Ana P.", null), attendees.map { it.publicName })
        assertEquals(listOf(true, false), attendees.map { it.isPublicProfile })

        val viewModel = koin.get<BaseAppViewModel> { parametersOf(OtherAssistantsData(attendees[1], attendees)) }
                as OtherAssistantsViewModel
        waitFor { (viewModel.uiState.value as OtherAssistantsUiState).listAssistants.isNotEmpty() }
        val state = viewModel.uiState.value as OtherAssistantsUiState
        assertEquals(attendees, state.listAssistants)
        assertEquals(attendees[1], state.assistantSelected)
        assertNull(state.indexToScroll)
        assertEquals(1, viewModel.scrollIndex)
    }
}
