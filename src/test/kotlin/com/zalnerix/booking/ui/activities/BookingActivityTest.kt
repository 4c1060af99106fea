package com.zalnerix.booking.ui.activities

import android.content.Intent
import app.booking.BookingBaseViewModel
import app.booking.BookingTestSupport
import app.booking.BookingViewModel
import app.signalr.HubConnectionManager
import backend.BackendServer
import backend.BookingEndpoints
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.booking.BookingType
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.home.logIn
import com.zalnerix.workout.activities.BookingWorkoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import testing.PhoneAtCentreTime
import testing.logInDemoMember
import testing.shows
import testing.tap
import testing.waitFor

/**
 * Class booking through BookingActivity, opened after the login from the login screen as
 * ActionDispatcher's OpenBookings starts it for the centre's Classes section (no class in
 * bookingActionData): the week's timetable and a class's details, booking a class whose
 * result comes back over the booking hub (21), a full class's waiting list joined and left (22), and a
 * booked class's access validated, which opens its workout (25); against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookingActivityTest : BookingTestSupport() {

    // The timetable's days are the phone's; the stand-in's are the centre's (Madrid).
    @get:Rule
    val phoneAtCentreTime = PhoneAtCentreTime()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** BookingActivity opened after the login, on tomorrow's timetable. */
    private fun openTimetable(): BookingActivity {
        logIn()
        val intent = Intent(context, BookingActivity::class.java).putExtra("bookingActionData", null as ScheduleData?)
        val activity = Robolectric.buildActivity(BookingActivity::class.java, intent).setup().get()
        tap(activity, SimpleDateFormat("EEE d", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd").parse(tomorrow)!!))
        assertTrue(shows(activity, "Body Pump"))
        return activity
    }

    /** The view model of the class screen in front: the one the booking hub tells. */
    private fun classViewModel() = HubConnectionManager.instance?.listener as BookingViewModel?

    /** Opens the timetable's class [row] (its time and name), and waits until its screen has joined the booking hub. */
    private fun openClass(activity: BookingActivity, row: String, action: String) {
        tap(activity, row)
        assertTrue(shows(activity, action))
        assertTrue(waitFor { classViewModel()?.connectionId != null })
    }

    /**
     * Taps Book and waits for the hub's answer, which comes in real time, without drawing frames meanwhile: frames
     * move Robolectric's clock on, and on that clock the reservation's countdown could run out before the answer.
     */
    private fun book(activity: BookingActivity) {
        tap(activity, "Book")
        assertTrue(waitFor { classViewModel()!!.hubEventReceived })
    }

    @Test
    fun theWeeksClassesShowAndAClassIsBooked() {
        val activity = openTimetable()
        assertTrue(shows(activity, "07:30  Spinning"))
        assertTrue(shows(activity, "10:00  Yoga"))
        assertTrue(shows(activity, "Full: waiting list"))
        openClass(activity, "10:00  Yoga", "Book")
        assertTrue(shows(activity, "Óscar Núñez · Sala Zen"))
        assertTrue(shows(activity, "0 of 12 places taken"))

        book(activity)
        assertTrue(shows(activity, "Booked"))
        assertTrue(shows(activity, "1 of 12 places taken"))
        assertEquals(BookingType.BOOKED, reread(classTomorrow("Yoga")).bookingState)
    }

    @Test
    fun aFullClasssWaitingListIsJoinedAndLeft() {
        val activity = openTimetable()
        openClass(activity, "19:00  Body Pump", "Full: waiting list")
        tap(activity, "Full: waiting list")
        assertTrue(shows(activity, "Position 1"))
        assertEquals(BookingType.IN_WAIT_QUEUE, reread(classTomorrow("Body Pump")).bookingState)

        tap(activity, "On the waiting list")
        assertTrue(shows(activity, "Full: waiting list"))
        assertEquals(BookingType.WAIT_QUEUE_AVAILABLE, reread(classTomorrow("Body Pump")).bookingState)
    }

    @Test
    fun aBookedClasssAccessIsValidatedAndOpensItsWorkout() {
        val activity = openTimetable()
        openClass(activity, "07:30  Spinning", "Book")
        book(activity)
        tap(activity, "Access to workout")
        val spinning = classTomorrow("Spinning")
        assertTrue(waitFor { BookingEndpoints.accesses() == setOf("${spinning.id}:${BackendServer.DEMO_MEMBER_ID}") })
        var started: Intent? = null
        assertTrue(waitFor { started = shadowOf(activity).nextStartedActivity; started != null })
        assertEquals(BookingWorkoutActivity::class.java.name, started!!.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(AccessToWorkout(spinning.id, "7001"), started!!.getParcelableExtra<AccessToWorkout>("accessToWorkout"))
    }

    @Test
    fun refusalsShowTheirErrors() {
        logInDemoMember()
        // A full class's booking is refused over the hub (a place taken meanwhile), with the server's message.
        val full = bookingViewModel(classTomorrow("Body Pump"))
        assertTrue(waitFor { full.connectionId != null })
        full.refreshBooking(false)
        assertTrue(waitFor { full.uiState.value.responseError })
        assertEquals("The class is full: join the waiting list", full.uiState.value.responseErrorMessage)
        // The access to a class not booked is refused (1507): the default error.
        val unbooked = bookingViewModel(classTomorrow("Yoga"))
        BookingBaseViewModel.`launchLoad$default`(unbooked, BookingType.ACCESS_TO_WORKOUT, null, 4)
        assertTrue(waitFor { unbooked.uiState.value.responseError })
        assertEquals(app.booking.R.string.default_error, unbooked.uiState.value.responseErrorMessageInt)
        assertTrue(BookingEndpoints.accesses().isEmpty())
    }
}
