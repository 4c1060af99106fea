package app.booking3

import androidx.lifecycle.viewModelScope
import app.coroutine.ServicesRepository
import backend.BackendServer
import backend.ServicesEndpoints
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneOffset
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * Job 29, booking and cancelling a service time with credits: the service detail screen's
 * ServiceDetailViewModel (as Koin builds it) shows tomorrow's times (LoadDetailCoroutine with the day,
 * which FetchSlotsForDate sends) and books them (bookSlot) through ServicesRepositoryImpl; each booking
 * takes the massage's 5 credits from the member's 12, the one without enough credits gets the backend's
 * message as the screen's error event, and the repository's cancelBooking gives the credits back.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceBookingTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun ServiceDetailViewModel.slots(): List<SlotInTime> =
        (uiState.value as DetailServiceUiState).slotAndProfessionals?.slotsInTime ?: emptyList()

    private fun ServiceDetailViewModel.slotAt(slot: SlotInTime) = slots().first { it.idStaff == slot.idStaff && it.date == slot.date }

    private fun credits() = ServicesEndpoints.credits(BackendServer.DEMO_MEMBER_ID, BackendServer.DEMO_CENTER_ID)

    @Test
    fun bookingsTakeCreditsTheLastOneLacksThemAndCancellingGivesThemBack() {
        logInDemoMember()
        keepCentreSettings()
        val viewModel = koin.get<ServiceDetailViewModel> { parametersOf("srv-massage") }
        assertTrue(waitFor { (viewModel.uiState.value as DetailServiceUiState).slotAndProfessionals != null })
        val tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1).toString()
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = LoadDetailCoroutine(viewModel, tomorrow, null) as suspend CoroutineScope.() -> Unit)
        assertTrue(waitFor { viewModel.slots().firstOrNull()?.date?.startsWith(tomorrow) == true })
        val (first, second, third) = viewModel.slots().filter { it.idStaff == "802" }
        assertEquals(1, first.bookingState)

        viewModel.bookSlot(first)
        assertTrue(waitFor { viewModel.slotAt(first).isBooked })
        assertEquals(2, viewModel.slotAt(first).bookingState)
        assertEquals(7, credits())
        viewModel.bookSlot(second)
        assertTrue(waitFor { viewModel.slotAt(second).isBooked })
        assertEquals(2, credits())

        // 2 credits left: the third booking is refused and the screen gets the backend's message.
        viewModel.bookSlot(third)
        assertTrue(waitFor { (viewModel.eventState.value as DetailServiceUiEvent).responseError })
        assertEquals("Not enough credits: the service costs 5", (viewModel.eventState.value as DetailServiceUiEvent).responseErrorMessage)
        assertEquals(2, credits())

        // Cancelling the first booking (its action and booking id, as the schedule gives them).
        val booked = viewModel.slotAt(first)
        val result = runBlocking { koin.get<ServicesRepository>().cancelBooking("srv-massage", CancelBookedRequest(booked.action, booked.idScheduleService)) }
        assertTrue("${(result as? common.result.Error)?.data} ${(result as? common.result.Error)?.exception}", result is Success)
        assertEquals(7, credits())
    }
}
