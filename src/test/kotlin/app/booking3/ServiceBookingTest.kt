package app.booking3

import backend.BackendServer
import backend.ServicesEndpoints
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import com.zalnerix.services.ui.activities.ServicesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.BackendStandIn
import testing.composeTexts
import testing.shows
import testing.tap
import testing.waitFor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Booking and cancelling a service time with credits, from the login: Centre → Extra services →
 * Physiotherapy → Sports massage opens the service's booking screen (ServiceScreenLambda over
 * ServiceDetailViewModel); tomorrow's times are booked through the sheet, each taking the massage's 5 credits
 * from the member's 12, the one without enough credits leads to the credits pack's page, and cancelling gives
 * the credits back. A tall screen keeps every time laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ServiceBookingTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun credits() = ServicesEndpoints.credits(BackendServer.DEMO_MEMBER_ID, BackendServer.DEMO_CENTER_ID)

    @Test
    fun tomorrowsTimesAreBookedWithCreditsAndCancelled() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()
        tap(home, "Centre")
        tap(home, "Extra services")
        var services: android.content.Intent? = null
        assertTrue(waitFor { services = shadowOf(home).nextStartedActivity; services != null })
        Robolectric.buildActivity(ServicesActivity::class.java, services).use { controller ->
            val activity = controller.setup().get()
            tap(activity, "Physiotherapy")
            tap(activity, "Sports massage")
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time
            tap(activity, SimpleDateFormat("EEE d/M", Locale.getDefault()).format(tomorrow))
            assertTrue(shows(activity, "19:00 - 19:45"))

            tap(activity, "Book")
            tap(activity, "Confirm booking")
            assertTrue(shows(activity, "Booked"))
            assertEquals(7, credits())
            tap(activity, "Book")
            tap(activity, "Confirm booking")
            assertTrue(waitFor { credits() == 2 })

            // 2 credits left: the third time is refused, and the refusal leads to the credits pack's page.
            tap(activity, "Book")
            tap(activity, "Confirm booking")
            assertTrue(shows(activity, "Not enough credits: the service costs 5"))
            tap(activity, "Buy a credits pack")
            assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            assertEquals(2, credits())

            // Cancelling one of the two bookings frees its time.
            tap(activity, "Cancel booking")
            assertEquals(1, composeTexts(activity) { texts -> texts.count { it == "Booked" } == 1 }.count { it == "Booked" })
            assertEquals(7, credits())
        }
    }
}
