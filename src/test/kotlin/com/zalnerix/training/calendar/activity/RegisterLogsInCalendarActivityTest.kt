package com.zalnerix.training.calendar.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.network.coroutines.SuspendService2
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.logIn
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment
import com.zalnerix.training.calendar.fragment.TypeRegisterSportActivityFragment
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
import testing.BackendStandIn
import testing.find
import testing.row
import testing.shown
import testing.waitFor
import java.time.Instant

/**
 * Logging a sport from the calendar after a login from the login screen: RegisterLogsInCalendarActivity,
 * started for a day as the app's ActivityNavigator starts it, opens the sport-type step; choosing sport and
 * continuing lists the centre's sports, a tapped one opens its details, whose save logs it on that day in the
 * backend stand-in's calendar.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterLogsInCalendarActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aSportIsLoggedThroughItsSportTypeStep() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        logIn()
        val day = Instant.parse("2026-12-12T09:00:00Z").toEpochMilli()
        val intent = Intent(RuntimeEnvironment.getApplication(), RegisterLogsInCalendarActivity::class.java).putExtra("timeInMillis", day)
        val activity = Robolectric.buildActivity(RegisterLogsInCalendarActivity::class.java, intent).setup().get()

        // The type step: continue waits for a choice.
        var step: TypeRegisterSportActivityFragment? = null
        assertTrue(waitFor { step = activity.shown(); step?.view != null })
        assertFalse(step!!.binding.btnContinue.isEnabled)
        step!!.binding.sportOption.layoutOption.performClick()
        assertTrue(step!!.binding.sportOption.radioButton.isChecked)
        step!!.binding.btnContinue.performClick()

        // The sports, of which Padel is tapped.
        var list: RegisterActivityLogsInCalendarFragment? = null
        assertTrue(waitFor { list = activity.shown(); (list?.binding?.recyclerContent?.adapter?.itemCount ?: 0) > 0 })
        val sports = row(list!!.binding.recyclerContent, 2).itemView
        var padel = find(sports) { it is TextView && it.text == "Padel" }!!
        while (!padel.hasOnClickListeners()) padel = padel.parent as View
        padel.performClick()

        var details: RegisterActivityLogsInCalendarDetailsFragment? = null
        assertTrue(waitFor { details = activity.shown(); details?.view != null })
        details!!.binding.registerSerieToolbar.toolbarBinding.endIcon.performClick()
        assertTrue(waitFor { loggedInDecember().isNotEmpty() })
        assertEquals(listOf("Padel"), loggedInDecember())
    }

    /** The sports and activities logged in December 2026, as the calendar reads them. */
    private fun loggedInDecember(): List<String?> = runBlocking {
        val calendar = GlobalContext.get().get<SuspendService2>().getCalendarRoutines("2026-12-01T00:00:00Z", "2026-12-31T23:59:59Z")
        (calendar as Success).data.workouts.filter { it.idWorkoutHeader == -1 }.flatMap { it.sessions }.flatMap { it.mainPart }.map { it.exercise }
    }
}
