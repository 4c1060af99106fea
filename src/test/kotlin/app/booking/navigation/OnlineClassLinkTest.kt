package app.booking.navigation

import android.app.Activity
import android.content.Intent
import app.customization.CustomAppConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn

/**
 * Job 26, joining an online class: the class's streaming link handed to UrlClickHandler (kind 1,
 * the online class; the deepest class of the job in the build, as no screen in it creates the
 * handler yet) with the custom app's colours from Koin. A Zoom link is opened outside the app
 * with an ACTION_VIEW intent on the link's first word.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineClassLinkTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aZoomLinkOpensOutsideTheApp() {
        // The screen that shows the class (an activity context, as the handler starts activities).
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handler = UrlClickHandler(activity, GlobalContext.get().get<CustomAppConfig>(), 1)
        handler.invoke("https://zoom.us/j/81234567890?pwd=Yoga21 Meeting ID: 812 3456 7890")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://zoom.us/j/81234567890?pwd=Yoga21", started.dataString)
    }
}
