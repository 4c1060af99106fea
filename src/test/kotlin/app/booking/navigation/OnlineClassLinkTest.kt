package app.booking.navigation

import android.content.Intent
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.PhoneAtCentreTime
import testing.tap
import testing.waitFor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Joining an online class: after the login, the Centre tab's Classes open the timetable, where today's Yoga
 * (booked, online) offers its stream in its details; the access is validated and UrlClickHandler (kind 1) opens the
 * class's link outside the app.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineClassLinkTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    // The timetable's days are the phone's; the stand-in's are the centre's (Madrid).
    @get:Rule
    val phoneAtCentreTime = PhoneAtCentreTime()

    @Test
    fun theOnlineClasssButtonOpensItsLinkOutsideTheApp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()
        tap(home, "Centre")
        tap(home, "Classes")
        var classes: Intent? = null
        assertTrue(waitFor { classes = shadowOf(home).nextStartedActivity; classes != null })
        val timetable = Robolectric.buildActivity(BookingActivity::class.java, classes).setup().get()
        tap(timetable, SimpleDateFormat("EEE d", Locale.getDefault()).format(Date()))
        tap(timetable, "10:00  Yoga")
        tap(timetable, "Join online")
        var opened: Intent? = null
        assertTrue(waitFor { opened = shadowOf(timetable).nextStartedActivity; opened != null })
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("https://zoom.us/j/81234567890?pwd=Yoga21", opened!!.dataString)
    }
}
