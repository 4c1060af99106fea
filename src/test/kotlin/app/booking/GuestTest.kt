package app.booking

import app.booking.data.CancelBookingSource
import app.booking.data.CalendarDataSource
import app.prefs2.LoginPrefs
import backend.BackendServer
import com.zalnerix.common.entities.api.booking.CancelationGuestItem
import com.zalnerix.common.entities.api.booking.GuestData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import testing.logInDemoMember

/**
 * Adding a guest and cancelling the guest's booking: the add-guest screen's GuestFormViewModel
 * as Koin builds it, through its guest repository (GuestDataSourceImpl, GuestApi: endpoint_create_guest,
 * endpoint_cancel_activity_guests), and CancelBookingSource (CancelGuestBookingApi,
 * endpoint_cancel_activity_guest) with the class id the booking screen passes, against the backend stand-in.
 * The guest's place is booked over HTTP: no code in the build sends a guest's booking.
 */
@RunWith(RobolectricTestRunner::class)
class GuestTest : BookingTestSupport() {

    private fun bookGuest(classId: Int, guestId: String) {
        val connection = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/booking/v1/schedules/$classId/bookings")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("X-accesstoken", koin.get<LoginPrefs>().getAccessToken())
        connection.outputStream.use { it.write("""{"connectionClientId":"","forceBuyWithCredits":false,"idGuest":"$guestId"}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun anAddedGuestIsTheMembersAndTheirBookingCanBeCancelled() = runBlocking {
        logInDemoMember()
        val guests = (koin.get<CustomAppViewModel>() as GuestFormViewModel).guestToBookingRepository
        val guestId = (guests.save("Lucía", "Pérez") as Success<String>).data
        val day = (koin.get<CalendarDataSource>().loadCalendarDay(tomorrow) as Success).data!!
        assertEquals(listOf(GuestData(guestId, "Lucía", "Pérez")), day.guests)

        val yoga = classTomorrow("Yoga").id
        bookGuest(yoga, guestId)
        val booked = (guests.load(yoga.toString()) as Success<List<CancelationGuestItem>>).data
        assertEquals(listOf(guestId), booked.map { it.guest.id })

        val cancel = koin.get<CancelBookingSource>()
        assertTrue(cancel.cancelGuestBooking(yoga, "lucia@example.com") is Success)
        assertEquals(emptyList<CancelationGuestItem>(), (guests.load(yoga.toString()) as Success<List<CancelationGuestItem>>).data)
        // Nothing left to cancel.
        assertTrue(cancel.cancelGuestBookingBy(yoga, "Ill", "lucia@example.com") is Error)
    }
}
