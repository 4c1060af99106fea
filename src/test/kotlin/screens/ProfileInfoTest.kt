package screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.weight.ManualRegisterWeightViewModel
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import org.junit.After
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
import testing.composeNodes
import testing.find
import testing.shown
import testing.texts
import testing.waitFor

/**
 * The profile's first tab (screens.ProfileInfoFragment) after the demo member logs in from the login screen and
 * the NAV_TO_PROFILE broadcast opens the profile: its view model (ProfileWeightViewModel, job 51) shows the member's
 * current weight and the centre's sections; a test opens its results (job 48), the weighing history its screen;
 * a Health Connect sync refreshes the tab (50).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileInfoTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A weight the member enters by hand (the manual weigh-in's view model), as their current weight. */
    private fun weighIn(kilograms: Double, date: String) {
        val manual = GlobalContext.get().get<ManualRegisterWeightViewModel>()
        manual.submitManualWeight(kilograms, 23.7f, 18.5f, 33.0, 175, date)
        assertTrue(waitFor { manual.singleEvent.value != null })
    }

    /** The home shell after the login, with a weighing kept, showing the profile's first tab. */
    private fun profileTab(): Pair<HomeActivity, ProfileInfoFragment> {
        val home = logIn()
        weighIn(72.5, "2026-12-01")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        activity.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
        var tab: ProfileInfoFragment? = null
        assertTrue(waitFor { tab = activity.shown(); tab?.view != null })
        return activity to tab!!
    }

    private fun ProfileInfoFragment.shows(text: String) =
        waitFor { composeNodes(requireView()).any { node -> node.texts().any { text in it } } }

    private fun ProfileInfoFragment.tap(label: String) {
        assertTrue(label, shows(label))
        composeNodes(requireView()).first { node -> node.texts().any { label in it } && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aTappedTestOpensItsResultsAndTheWeighingHistoryItsScreen() {
        val (home, tab) = profileTab()
        tab.tap("Nutritional analysis")
        val test = shadowOf(home).nextStartedActivity
        assertEquals(HealthTestActivity::class.java.name, test.component?.className)
        val results = Robolectric.buildActivity(HealthTestActivity::class.java, test).setup().get()
        var screen: NutritionalAnalysisFragment? = null
        // The member's latest documents, one row each below the header.
        assertTrue(waitFor {
            screen = results.shown()
            ((screen?.view?.let { find(it) { v -> v is RecyclerView } } as RecyclerView?)?.adapter?.itemCount ?: 0) > 1
        })
        tab.tap("Weighing history")
        assertEquals(WeightHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun aHealthConnectSyncRefreshesTheTab() {
        val (home, tab) = profileTab()
        assertTrue(tab.shows("Current weight: 72.5 kg"))
        tab.tap("Sync with Health Connect")
        val sync = shadowOf(home).nextStartedActivityForResult
        assertEquals(SyncWithHealthConnectActivity::class.java.name, sync.intent.component?.className)
        // A newer weighing, which the tab shows once the sync screen reports a sync, as it does when synced.
        weighIn(73.0, "2026-12-05")
        shadowOf(home).receiveResult(sync.intent, Activity.RESULT_OK, Intent().putExtra("IS_HEALTH_CONNECT_SYNC", true))
        assertTrue(tab.shows("Current weight: 73.0 kg"))
    }
}
