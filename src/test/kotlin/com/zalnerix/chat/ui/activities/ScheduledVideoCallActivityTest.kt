package com.zalnerix.chat.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import backend.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.chat.R
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import com.zalnerix.home.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.BackendStandIn
import testing.waitFor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A scheduled video call, through ScheduledVideoCallActivity as ActionDispatcher's OpenScheduledVideoCall
 * starts it (the "bookingAction" extra): ScheduledVideoCallFragment shows the booked session, and within ten
 * minutes of its start its button enters the call with the access that ScheduledVideoCallRepository and
 * VideoCallApi load from the backend stand-in; a session the member did not book gets no access.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledVideoCallActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** The session of schedule [idSchedule] of the demo video service, starting in five minutes (UTC, as the backend dates it). */
    private fun session(idSchedule: String) = BookingAction(
        idService = "8001", idScheduleService = idSchedule, name = "Nutrition follow-up", type = BookingActionType.CANCEL_APPOINTMENT,
        duration = 30, staff = "Marta Vidal", idType = DiaryActivityActions.VIDEO_CALL_DIARY.id,
        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + 5 * 60_000))
    )

    private fun open(session: BookingAction) = Robolectric.buildActivity(
        ScheduledVideoCallActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ScheduledVideoCallActivity::class.java).putExtras(Bundle().apply { putParcelable("bookingAction", session) })
    )

    @Test
    fun theBookedSessionIsShownAndItsButtonEntersTheCall() {
        logIn()
        open(session("8101")).use { controller ->
            val activity = controller.setup().get()
            var start: Button? = null
            assertTrue(waitFor { start = activity.findViewById(R.id.buttonEntryCall); start?.text == "Chat details scheduled video call start" })
            assertEquals("Marta Vidal", activity.findViewById<TextView>(R.id.textDurationSession)!!.text.toString())
            start!!.performClick()
            var call: Intent? = null
            assertTrue(waitFor { call = shadowOf(activity).nextStartedActivity; call != null })
            assertEquals(VideoCallActivity::class.java.name, call!!.component?.className)
            assertEquals("member-${BackendServer.DEMO_MEMBER_ID}", call!!.getStringExtra("roomId"))
            assertTrue(call!!.getStringExtra("roomToken")!!.isNotBlank())
        }

        // A schedule the member did not book: the error, and no call.
        open(session("8102")).use { controller ->
            val activity = controller.setup().get()
            assertTrue(waitFor { activity.findViewById<Button>(R.id.buttonEntryCall) != null })
            activity.findViewById<Button>(R.id.buttonEntryCall)!!.performClick()
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Common response error" })
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
