package screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.weight.ManualRegisterWeightViewModel
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.charts.LineChartExt
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.healthtest.ui.fragments.cooper.CooperTestFragment
import com.zalnerix.healthtest.ui.fragments.parq.ParQFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import org.junit.After
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * the NAV_TO_PROFILE broadcast opens the profile: its view model (ProfileWeightViewModel) shows the member's
 * current weight (their newest weighing, whatever its source; a member without one sees only that there is none)
 * and the centre's sections; a test opens its results, the weighing history its screen; a Health Connect
 * sync refreshes the tab (50).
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

    /** The home shell after the login, showing the profile's first tab. */
    private fun profileTab(home: Intent = logIn()): Pair<HomeActivity, ProfileInfoFragment> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        activity.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
        var tab: ProfileInfoFragment? = null
        assertTrue(waitFor { tab = activity.shown(); tab?.view != null })
        return activity to tab!!
    }

    /** The list of the results screen that a tapped section opened, once it holds [rows] rows and [drawn] holds. */
    private inline fun <reified T : androidx.fragment.app.Fragment> HomeActivity.resultsOpened(
        rows: Int, crossinline drawn: (RecyclerView) -> Boolean = { true }): Boolean {
        val test = shadowOf(this).nextStartedActivity
        assertEquals(HealthTestActivity::class.java.name, test.component?.className)
        val results = Robolectric.buildActivity(HealthTestActivity::class.java, test).setup().get()
        return waitFor { (results.shown<T>()?.view?.let { find(it) { v -> v is RecyclerView } } as RecyclerView?)?.let { it.adapter?.itemCount == rows && drawn(it) } == true }
    }

    private fun ProfileInfoFragment.texts() = composeNodes(requireView()).flatMap { it.texts() }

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
        // The demo member's newest weighing, on the scale.
        assertTrue(tab.shows("Current weight: 76.9 kg"))
        assertFalse(tab.texts().any { "could not be loaded" in it })
        // PAR-Q, a list: its header and the twelve answers.
        tab.tap("PAR-Q")
        assertTrue(home.resultsOpened<ParQFragment>(13))
        // The Cooper test: its header with the chart, and the member's two results, drawn. The chart's axes take the
        // app's font (a resource that is no font stops the screen on a device).
        tab.tap("Cooper test")
        assertTrue(home.resultsOpened<CooperTestFragment>(3) { list ->
            (find(list) { it is LineChartExt } as LineChartExt?)?.let { chart ->
                chart.data != null && chart.xAxis.typeface == ResourcesCompat.getFont(chart.context, R.font.n2131296256)
            } == true &&
                find(list) { it is TextView && it.text.toString() == "Men 20-29" } != null
        })
        tab.tap("Weighing history")
        assertEquals(WeightHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun aMemberWithoutWeighingsSeesOnlyThatThereIsNone() {
        val (_, tab) = profileTab(logIn(BackendServer.TWO_CENTRES_EMAIL, BackendServer.TWO_CENTRES_PASSWORD, "FitClub Centro"))
        // Once the fetch has ended (the centre's sections are listed with it).
        assertTrue(tab.shows("Weighing history") && tab.shows("No weighing yet"))
        assertFalse(tab.texts().any { "could not be loaded" in it || "Current weight" in it })
    }

    @Test
    fun aHealthConnectSyncRefreshesTheTab() {
        val (home, tab) = profileTab()
        assertTrue(tab.shows("Current weight: 76.9 kg"))
        tab.tap("Sync with Health Connect")
        val sync = shadowOf(home).nextStartedActivityForResult
        assertEquals(SyncWithHealthConnectActivity::class.java.name, sync.intent.component?.className)
        // A newer weighing, which the tab shows once the sync screen reports a sync, as it does when synced.
        weighIn(73.0, "2026-12-12")
        shadowOf(home).receiveResult(sync.intent, Activity.RESULT_OK, Intent().putExtra("IS_HEALTH_CONNECT_SYNC", true))
        assertTrue(tab.shows("Current weight: 73.0 kg"))
    }
}
