package analytics

import android.app.Activity
import app.account.usecase.SettingsRepository
import app.navigation6.IntentNavigationLambda
import app.R
import backend.WorkoutEndpoints
import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import common.result.Error
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.tap
import testing.HostActivity
import testing.logInDemoMember
import testing.waitFor

/**
 * A program's calendar event: the calendar's navigation (IntentNavigationLambda 1) opens
 * CalendarDetailEventEditableActivity with the event of the member's program; its
 * CalendarProgramEventViewModel loads it (loadEvent), and marking it done or skipping it with a
 * reason with the screen's buttons reaches the backend, after which the screen closes with
 * RESULT_OK. The backend refuses a cancellation without its reason; an unknown event closes the
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramEventValidationTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun open(idProgramDetails: String): CalendarDetailEventEditableActivity {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val log = CalendarLogs(CalendarActivityType.WORKOUT, "Leg day", "2026-12-15",
            eventIdValidated = idProgramDetails, eventIdTrainingProgram = "pg-41", eventDetailsType = 0)
        IntentNavigationLambda(host, koin.get<SettingsRepository>(), 1).invoke(log)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(CalendarDetailEventEditableActivity::class.java, intent).setup().get()
    }

    /** The screen's button [label] pressed once the event shows: it validates, and the screen closes with RESULT_OK. */
    private fun press(activity: CalendarDetailEventEditableActivity, label: Int) {
        tap(activity, activity.getString(label))
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun anEventOfTheProgramOpensAndIsMarkedDone() {
        logInDemoMember()
        val activity = open("pgd-41-1")
        assertTrue(waitFor { activity.viewModel.uiState.value.data != null })
        assertEquals("Leg day", activity.viewModel.uiState.value.data.name)
        press(activity, R.string.program_event_complete)
        assertEquals(ProgramItemState.COMPLETED.id, WorkoutEndpoints.eventState("W1-D1"))
    }

    @Test
    fun anEventIsSkippedWithItsReasonAndWithoutOneItIsRefused() {
        logInDemoMember()
        press(open("pgd-41-2"), R.string.program_event_reason_injured)
        assertEquals(ProgramItemState.CANCELED.id, WorkoutEndpoints.eventState("W1-D2"))

        val refused = runBlocking {
            koin.get<AnalyticsTracker>().validateEvent("pg-41", EventValidateConfig("pgd-41-3", ProgramItemState.CANCELED.id))
        }
        assertTrue(refused is Error)
        assertEquals(ProgramItemState.PENDING.id, WorkoutEndpoints.eventState("W1-D3"))

        val unknown = open("pgd-99-9")
        assertTrue(waitFor { unknown.isFinishing })
    }
}
