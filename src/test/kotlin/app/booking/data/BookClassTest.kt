package app.booking.data

import app.booking.BookingTestSupport
import com.zalnerix.common.entities.api.booking.BookingType
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import testing.logInDemoMember
import testing.waitFor

/**
 * Job 21, booking a class: RemoteQuerySource as Koin builds it (BookingViewModel, in the build, never
 * calls it: the booking action's code is not in the build), through BookSlotApi
 * (endpoint_book_schedule), against the backend stand-in. The result of a booking comes back on the
 * booking hub (SignalR, long polling), as BookingViewModel's hub connection receives it.
 */
@RunWith(RobolectricTestRunner::class)
class BookClassTest : BookingTestSupport() {

    @Test
    fun aBookedClassShowsAsBookedAndAFullOneIsRefused() = runBlocking {
        logInDemoMember()
        val source = koin.get<RemoteQuerySource>()
        val spinning = classTomorrow("Spinning")
        assertEquals(BookingType.CAN_BOOK, spinning.bookingState)

        assertTrue(source.query(spinning.id, "hub-connection-1", null, false, null) is Success)
        val booked = reread(spinning)
        assertEquals(BookingType.BOOKED, booked.bookingState)
        assertEquals(spinning.bookingInfo.bookedPlaces + 1, booked.bookingInfo.bookedPlaces)

        // Body Pump's only place is taken: 409, the class is full.
        val full = source.query(classTomorrow("Body Pump").id, "hub-connection-1", null, false, null)
        assertEquals(409, ((full as Error).exception as HttpException).code())
    }

    @Test
    fun theHubAnswersABookingAsBookedAndAFullClassAsAnError() = runBlocking {
        logInDemoMember()
        val spinning = classTomorrow("Spinning")
        val viewModel = bookingViewModel(spinning)
        // The hub's onConnectedAsync gives the screen its connection id; resumed, it sees the hub connected.
        waitFor { viewModel.connectionId != null }
        viewModel.setLoading(false)
        waitFor { !viewModel.uiState.value.loading }
        assertFalse(viewModel.uiState.value.responseError)

        // The booking action (in no file) shows the loading and awaits the hub's answer to its request.
        viewModel.setEnabled(true)
        viewModel.awaitingResult = true
        assertTrue(viewModel.bookActivityRepository.query(spinning.id, viewModel.connectionId, null, false, null) is Success)
        waitFor { !viewModel.awaitingResult }
        assertTrue(viewModel.hubEventReceived)
        assertFalse(viewModel.uiState.value.loading)
        assertEquals(BookingType.BOOKED, reread(spinning).bookingState)

        // Body Pump is full: the hub answers scheduleBookingError, which the screen shows with its message.
        val full = bookingViewModel(classTomorrow("Body Pump"))
        full.setLoading(false)
        waitFor { !full.uiState.value.loading }
        full.awaitingResult = true
        assertTrue(full.bookActivityRepository.query(full.schedule.id, full.connectionId, null, false, null) is Error)
        waitFor { full.errorReceived }
        assertTrue(full.uiState.value.responseError)
        assertEquals("The class is full: join the waiting list", full.uiState.value.responseErrorMessage)
    }
}
