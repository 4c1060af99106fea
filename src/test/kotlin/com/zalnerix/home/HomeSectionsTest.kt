package com.zalnerix.home

import android.app.Activity
import android.content.Intent
import app.network.coroutines.WorkoutService
import backend.BackendServer
import backend.QrMenuEndpoints
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.workout.activities.SeeWorkoutActivity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.PhoneAtCentreTime
import testing.composeTexts
import testing.shows
import testing.tap
import testing.viewTexts
import testing.waitFor

/**
 * The home shell's section pages: after the demo member logs in, the pages the shell shows for
 * the sections a custom app may list (the broadcasts' shop and profile, the menu's QR tabs,
 * notifications, my activity and my training) show their area's data from the backend stand-in: the shop's
 * highlighted products, the member's name, the member's own access QR, the notification history, this month's
 * diary (today's validated session, a booked class), the member's own workouts and programs (a row opening its workout).
 */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    // The member's "today" (the session validated for my activity) is the centre's today.
    @get:Rule
    val phoneAtCentreTime = PhoneAtCentreTime()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** The home shell, opened as the login screen opens it for the demo member. */
    private fun openHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()

    private fun assertShows(screen: Activity, text: String) = assertTrue(text, shows(screen, text))

    /** The shell's pages that are fragments (the shop, the profile) show their texts in views. */
    private fun assertShowsInViews(screen: Activity, text: String) =
        assertTrue(text, waitFor { composeTexts(screen) { true }; viewTexts(screen.window.decorView).any { text in it } })

    @Test
    fun theShopAndProfileBroadcastsShowTheirPages() {
        val home = openHome()
        home.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"))
        assertShowsInViews(home, "Whey protein 1 kg")
        home.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
        assertShowsInViews(home, "Demo Member")
    }

    @Test
    fun theMenuSectionsShowTheirPages() {
        // The centre's QR menu lists the member's own QR (type 1).
        QrMenuEndpoints.listTab(BackendServer.DEMO_CENTER_ID, "qr-own", 1, "My QR")
        val home = openHome()
        home.navigateTo(HomeActivity.tabOf(NavCustomMenuSection.QR_CODE))
        assertShows(home, "Your access QR")
        home.navigateTo(HomeActivity.tabOf(NavCustomMenuSection.NOTIFICATIONS))
        assertShows(home, "Class cancelled")
        // Today's session of the member's routine, validated as the workout screen does, is in today's diary.
        runBlocking { GlobalContext.get().get<WorkoutService>().validateWorkouts(1, arrayListOf()) as Success }
        home.handleMenuSection(NavCustomMenuSection.MY_ACTIVITY)
        assertShows(home, "Gain strength")
        // And, below it, what the member did earlier this month: a class they booked.
        assertShows(home, "Pilates")
        home.handleMenuSection(NavCustomMenuSection.MY_TRAINING)
        assertShows(home, "My upper body")
        assertShows(home, "My summer plan")
        // A row opens its workout through the app's opener (ActionDispatcher case 17).
        tap(home, "My upper body")
        val workout = shadowOf(home).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, workout?.component?.className)
        assertEquals("my-31", workout?.getStringExtra("workoutId"))
    }
}
