package app.booking

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.logInDemoMember
import testing.waitFor

/**
 * Browsing and filtering the timetable: TimetableBookingViewModel as Koin builds it, through
 * CalendarDataSource and GameApi (endpoint_week_from, endpoint_xref_group), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TimetableTest : BookingTestSupport() {

    private fun names(viewModel: TimetableBookingViewModel) = viewModel.scheduleState.value.schedules.map { it.name }

    @Test
    fun aDaysClassesLoadAndTheSearchAndGroupFilterNarrowThem() {
        logInDemoMember()
        val viewModel = koin.get<BaseSearchViewModel>() as TimetableBookingViewModel
        viewModel.search(tomorrow)
        waitFor { viewModel.scheduleState.value.schedules.isNotEmpty() }
        assertEquals(listOf("Spinning", "Yoga", "Body Pump"), names(viewModel))
        assertFalse(viewModel.messageState.value.isLoading)
        assertEquals(listOf("Indoor cycling", "Mind and body", "Strength"), viewModel.bookingTypes.map { it.name })
        assertTrue(viewModel.bookingPermissions!!.canBook)

        // The search ignores case and accents: "nunez" finds Óscar Núñez's class.
        viewModel.searchText = "nunez"
        viewModel.reloadSchedules()
        waitFor { names(viewModel).size == 1 }
        assertEquals(listOf("Yoga"), names(viewModel))
        // A name typed with its accent, "Gómez", finds Laura Gómez's class.
        viewModel.searchText = "Gómez"
        viewModel.reloadSchedules()
        waitFor { names(viewModel) == listOf("Spinning") }
        assertEquals(listOf("Spinning"), names(viewModel))

        // A group chosen in the filter (Strength) leaves its classes only.
        viewModel.searchText = ""
        viewModel.filterSelected = FilterTypeSelected(groupInSelected = listOf(3))
        viewModel.reloadSchedules()
        waitFor { viewModel.scheduleState.value.isFilterApplied }
        assertEquals(listOf("Body Pump"), names(viewModel))
    }

    @Test
    fun aDayTheServerRefusesShowsTheErrorInsteadOfClasses() {
        // No session: the calendar answers 401.
        val viewModel = koin.get<BaseSearchViewModel>() as TimetableBookingViewModel
        viewModel.search(tomorrow)
        waitFor { viewModel.messageState.value.isError }
        assertTrue(viewModel.messageState.value.isError)
        assertFalse(viewModel.messageState.value.isLoading)
        assertTrue(viewModel.scheduleState.value.schedules.isEmpty())
    }
}
