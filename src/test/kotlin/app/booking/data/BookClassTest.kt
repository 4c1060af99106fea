package app.booking.data

import app.booking.BookingTestSupport
import com.zalnerix.common.entities.api.booking.BookingType
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Job 21, booking a class: RemoteQuerySource as Koin builds it (BookingViewModel, in the build, never
 * calls it: the booking action's code is not in the build), through BookSlotApi
 * (endpoint_book_schedule), against the backend stand-in. The SignalR result is not part of it.
 */
@RunWith(RobolectricTestRunner::class)
class BookClassTest : BookingTestSupport() {

    @Test
    fun aBookedClassShowsAsBookedAndAFullOneIsRefused() = runBlocking {
        logIn()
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
}
