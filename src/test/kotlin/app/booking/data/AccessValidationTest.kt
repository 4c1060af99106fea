package app.booking.data

import app.booking.BookingResultHandler
import app.booking.BookingTestSupport
import app.booking.R
import backend.BackendServer
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.logInDemoMember

/**
 * Job 25, validating access to a booked class: the booking details' BookingViewModel as Koin builds
 * it, through its access step (BookingResultHandler, which the screen's streaming and workout
 * actions launch; that action code is in no file), AccessValidationSource and PostActionApi
 * (endpoint_post_booking), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccessValidationTest : BookingTestSupport() {

    @Test
    fun aBookedClassLetsTheMemberInAndAnUnbookedOneShowsTheError() = runBlocking {
        logInDemoMember()
        val spinning = classTomorrow("Spinning")
        assertTrue(koin.get<RemoteQuerySource>().query(spinning.id, null, null, false, null) is Success)

        val viewModel = bookingViewModel(spinning)
        BookingResultHandler(viewModel).handle()
        assertFalse(viewModel.uiState.value.responseError)
        assertEquals(setOf("${spinning.id}:${BackendServer.DEMO_MEMBER_ID}"), backend.BookingEndpoints.accesses())

        // Yoga is not booked: the server refuses (1507) and the screen shows the default error.
        val refused = bookingViewModel(classTomorrow("Yoga"))
        BookingResultHandler(refused).handle()
        assertTrue(refused.uiState.value.responseError)
        assertEquals(R.string.default_error, refused.uiState.value.responseErrorMessageInt)
        assertEquals(1, backend.BookingEndpoints.accesses().size)
    }
}
