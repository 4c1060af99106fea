package app.booking.data

import app.booking.BookingTestSupport
import app.booking.fetchCount
import com.zalnerix.common.entities.api.booking.BookingType
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.logInDemoMember

/**
 * Job 22, joining and leaving a full class's waiting list, through WaitingListApi
 * (endpoint_waiting_list) against the backend stand-in: leaving from the booking details'
 * BookingViewModel as Koin builds it, through its step fetchCount and RemoteSyncSource; joining
 * from RemoteSyncSource as Koin builds it (the view model's joining step is in no file:
 * BookingFetchContinuation calls another version's source).
 */
@RunWith(RobolectricTestRunner::class)
class WaitingListTest : BookingTestSupport() {

    @Test
    fun aMemberJoinsAndLeavesTheWaitingListOfAFullClass() = runBlocking {
        logInDemoMember()
        val source = koin.get<RemoteSyncSource>()
        val full = classTomorrow("Body Pump")
        assertEquals(BookingType.WAIT_QUEUE_AVAILABLE, full.bookingState)

        assertTrue(source.sync("hub-connection-1", full.id) is Success)
        val listed = reread(full)
        assertEquals(BookingType.IN_WAIT_QUEUE, listed.bookingState)
        assertEquals(1, listed.orderBookingWait)

        val viewModel = bookingViewModel(listed)
        assertTrue(fetchCount(viewModel) is Success)
        assertEquals(BookingType.WAIT_QUEUE_AVAILABLE, reread(full).bookingState)
        // Not on the list any more, and a class with free places has no list to join.
        assertTrue(fetchCount(viewModel) is Error)
        assertTrue(source.sync("hub-connection-1", classTomorrow("Yoga").id) is Error)
    }
}
