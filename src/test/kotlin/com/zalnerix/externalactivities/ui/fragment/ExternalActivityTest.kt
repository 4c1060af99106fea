package com.zalnerix.externalactivities.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.continuation.OnBoardingRepository
import app.diary.nav.ExternalActivityAction
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import com.zalnerix.externalactivities.ui.activities.NavExternalActivities
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * The external activity screen: NavExternalActivities opened with ExternalActivityAction's
 * arguments (as the activity navigator passes them) starts ExternalActivityFragment through its
 * graph. A service (a task a staff member assigned) loads from the backend stand-in through
 * ExternalActivityViewModel as Koin builds it (OnBoardingRepository, InductionAssistantApi) and is
 * cancelled from the screen's dialog; a web activity about to start opens its link.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    private val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Opens the screen for [action] and returns it once its graph has started it. */
    private fun open(action: BookingAction): ExternalActivityFragment {
        val intent = Intent(context, NavExternalActivities::class.java).putExtras(ExternalActivityAction(action).arguments)
        val activity = Robolectric.buildActivity(NavExternalActivities::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ExternalActivityFragment
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun View.buttonWithText(text: String): Button? {
        if (this is Button && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).buttonWithText(text)?.let { return it }
        return null
    }

    /** The member's appointments of task 12, as the induction task list shows them (state 1: booked). */
    private fun assessmentState() = runBlocking {
        (koin.get<OnBoardingRepository>().fetchOnBoardingTasks() as Success).data.first { it.idMemberGroupTask == 2102 }.state
    }

    @Test
    fun aServiceLoadsFromTheBackendAndIsCancelledFromTheScreen() {
        logInDemoMember()
        keepCentreSettings()
        // The member has booked the fitness assessment (task 12) with a member of staff.
        val repository = koin.get<OnBoardingRepository>()
        val idStaffAssignTask = runBlocking {
            val free = (repository.getTaskAvailability(12, utc.format(Date())) as Success).data[0]
            assertTrue(repository.addSheduleTask(2102, 12, free.staff.id, free.availableTimes[0]) is Success)
            (repository.getShedule(12, 0) as Success).data.idStaffAssignTask
        }
        assertEquals(1, assessmentState())

        val fragment = open(BookingAction(idTask = 12, idStaffAssignTask = idStaffAssignTask, name = "Fitness assessment",
            type = BookingActionType.CANCEL_APPOINTMENT, duration = 45, idType = DiaryActivityActions.SERVICE.id))
        val view = fragment.requireView()
        // The content shows once the staff-assigned task has come from the backend.
        assertTrue(waitFor { view.requireViewById<View>(R.id.layoutContent).visibility == View.VISIBLE })
        assertEquals(View.GONE, view.requireViewById<View>(R.id.frameLoading).visibility)

        // Cancel, then "yes" in the dialog: the appointment is gone and the task is pending again.
        view.requireViewById<Button>(R.id.btnCancelExternalActivity).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.parentFragmentManager.findFragmentByTag("CANCEL_EXTERNAL_ACTIVITY_DIALOG") as DialogFragment
        dialog.requireView().buttonWithText(context.getString(R.string.btn_txt_yes))!!.performClick()
        assertTrue(waitFor { assessmentState() == 0 })
        assertFalse(runBlocking { repository.getShedule(idStaffAssignTask, 0) } is Success)
    }

    @Test
    fun aWebActivityAboutToStartOpensItsLink() {
        logInDemoMember()
        keepCentreSettings()
        // Starts in five minutes, online: no room and no staff.
        val date = utc.format(Date(System.currentTimeMillis() + 5 * 60_000))
        val fragment = open(BookingAction(name = "Online yoga", type = BookingActionType.CANCEL_APPOINTMENT, duration = 30,
            url = "https://meet.example.com/yoga", date = date, idType = DiaryActivityActions.ACTIVITY_TO_WEB.id))
        val view = fragment.requireView()
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.layoutContent).visibility)
        assertEquals("Online yoga", view.text(R.id.tvExternalActivityTitle))
        assertEquals(context.getString(R.string.txt_service_online), view.text(R.id.tvExternalActivityRow3))
        assertEquals("--", view.text(R.id.tvExternalActivityRow4))

        // Within ten minutes of the start the button is the online access, which opens the link.
        val button = view.requireViewById<Button>(R.id.btnCancelExternalActivity)
        assertEquals(context.getString(R.string.btn_txt_external_activities_online_access), button.text.toString())
        button.performClick()
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://meet.example.com/yoga", opened.dataString)
    }
}
