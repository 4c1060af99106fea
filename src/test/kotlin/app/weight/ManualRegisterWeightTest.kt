package app.weight

import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import backend.WeightEndpoints
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.PhoneAtCentreTime
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * On the manual weight screen (ManualRegisterWeightActivity, whose graph starts at
 * ManualRegisterWeightFragment) the member enters a weight for the day the screen proposes and sends
 * it; the view model (as Koin builds it) sends it through SendManualWeightUseCase and
 * WeightMeasurementsApi, and the backend stores it for the member.
 */
@RunWith(RobolectricTestRunner::class)
class ManualRegisterWeightTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    // The member's phone keeps the centre's time (Madrid): the day the screen proposes is its today.
    @get:Rule
    val phoneAtCentreTime = PhoneAtCentreTime()

    @Test
    fun aWeightEnteredOnTheScreenIsStoredForTheMember() {
        logInDemoMember()
        keepCentreSettings()
        val activity = Robolectric.buildActivity(ManualRegisterWeightActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(com.Zaltalin.TgApp.R.id.n2131362547) as NavHostFragment
        val screen = host.childFragmentManager.fragments.single() as ManualRegisterWeightFragment

        screen.binding.observationsEditText.setText("72.5")
        screen.binding.submitButton.performClick()

        assertTrue(waitFor { WeightEndpoints.manualWeights(BackendServer.DEMO_MEMBER_ID).isNotEmpty() })
        with(WeightEndpoints.manualWeights(BackendServer.DEMO_MEMBER_ID).single()) {
            assertEquals(72.5, get("weight").asDouble, 0.001)
            assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), get("date").asString)
        }
    }
}
