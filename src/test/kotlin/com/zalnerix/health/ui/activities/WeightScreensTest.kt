package com.zalnerix.health.ui.activities

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.dialog.ConfirmationDialogFragment
import app.account.usecase.LogoutRepository
import com.zalnerix.common.component.HeaderDoubleText
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType
import com.zalnerix.health.R
import com.zalnerix.health.ui.fragments.WeighFragment
import com.zalnerix.settings.ui.BasculeConfigFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.composeTexts
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * The weight screens as their launchers open them, for the demo member: the scale's weigh screen
 * (RegisterWeightActivity: the scale library finds no scale), a weighing's details with each
 * measure's status and the weight history (WeightHistoryActivity).
 */
@RunWith(RobolectricTestRunner::class)
class WeightScreensTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric created
     * for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** What the weigh screen needs of the phone: its permissions, location and Bluetooth on. */
    private fun phoneReadyToWeigh() {
        // Granted on the application's shadow, so every activity built afterwards sees these
        // permissions as already held.
        shadowOf(context).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        val location = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    /**
     * Runs the activity through its whole setup lifecycle and returns it with its nav host, so
     * tests can both read and drive the navigation.
     */
    private fun weighScreen(): Pair<RegisterWeightActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(RegisterWeightActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(com.Zaltalin.TgApp.R.id.n2131362548) as NavHostFragment
    }

    /**
     * Tests cast this to the screen they expect, so a different destination fails the test with a
     * cast error.
     */
    private fun shown(host: NavHostFragment) = host.childFragmentManager.primaryNavigationFragment

    @Test
    fun withConfirmedScaleSettingsTheWeighScreenLooksForTheScaleAndFindsNone() {
        logInDemoMember()
        keepCentreSettings()
        phoneReadyToWeigh()
        val (_, host) = weighScreen()
        // Runs what setup posted to the main looper, so the first destination is attached before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The member confirms the kept scale settings on the screen the weigh screen opens first.
        (shown(host) as BasculeConfigFragment).binding.buttonConfirm.performClick()
        // The confirm click's navigation is checked repeatedly through waitFor rather than read
        // once.
        assertTrue(waitFor { shown(host) is WeighFragment })
        val view = (shown(host) as WeighFragment).requireView()
        val header = view.requireViewById<HeaderDoubleText>(com.Zaltalin.TgApp.R.id.header).headerDoubleTextBinding
        assertEquals(context.getString(R.string.weigh_title), header.title.text.toString())
        assertEquals(context.getString(R.string.be_scale_intruction), header.subtitle.text.toString())
        // The scan runs (its progress shows) and finds no scale: the screen stays, with no message.
        assertEquals(View.VISIBLE, view.requireViewById<View>(com.Zaltalin.TgApp.R.id.progressBar).visibility)
        assertEquals(com.Zaltalin.TgApp.R.id.weighFragment, host.navController.currentDestination?.id)
        // An empty child manager means nothing, such as a dialog or a message, was added over the
        // weigh screen after the scan.
        assertTrue((shown(host) as WeighFragment).childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun withoutConfirmedScaleSettingsTheScreenAsksForThem() {
        logInDemoMember()
        keepCentreSettings()
        phoneReadyToWeigh()
        val (_, host) = weighScreen()
        shadowOf(Looper.getMainLooper()).idle()
        // First the scale settings, with the member's body data.
        assertTrue(shown(host) is BasculeConfigFragment)
        // Back without confirming them: the weigh screen says they are needed.
        host.navController.popBackStack()
        // The pop only takes effect once the main looper runs, and the weigh fragment's dialog
        // must exist before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = shown(host) as WeighFragment
        // The tag must match the one the dialog is added under; if no fragment is found, the cast
        // fails on null.
        val dialog = screen.childFragmentManager.findFragmentByTag("INFO_PERMISSION_DIALOG") as ConfirmationDialogFragment
        assertEquals(context.getString(R.string.scale_config_required_message), dialog.data.message)
    }

    @Test
    fun aWeighingsDetailsShowEachMeasuresStatus() {
        logInDemoMember()
        keepCentreSettings()
        phoneReadyToWeigh()
        val (activity, host) = weighScreen()
        // A weighing handed to the details, as the weigh screen hands the scale's reading.
        val weighing = WeightData(
            weight = 70f, bodyFat = 27.5f, muscleMass = 33.9f, imc = 24.7f, boneMass = 3.2f, visceralFat = 7f,
            basalMetabolism = 1690f, percentageWater = 55.5f, date = "2026-12-14T08:00:00"
        )
        // Skips the scan and hands the weighing over under the keys used for a scale reading, with
        // the BASCULE details type.
        host.navController.navigate(
            com.Zaltalin.TgApp.R.id.weightDetailsFragment,
            bundleOf("basculeWeightData" to weighing, "weightDetailsType" to WeightDetailsType.BASCULE)
        )
        // The statuses are read from resources, so the expected rows follow the app's strings.
        // containsAll over windowed(3) requires each row's label, value and status to appear next
        // to each other, for example the IMC label, then "24.7", then normal.
        val normal = context.getString(com.Zaltalin.TgApp.R.string.n2131952921)
        val low = context.getString(com.Zaltalin.TgApp.R.string.n2131952918)
        // The predicate names text that must appear, here the IMC value, before the texts are
        // taken.
        val texts = composeTexts(activity) { "24.7" in it }
        // The demo member is a woman of 36: 27.5 % body fat is in Gallagher's healthy band (21-33 %).
        assertTrue(texts.toString(), texts.windowed(3).containsAll(listOf(
            listOf(context.getString(R.string.weight_details_imc), "24.7", normal),
            listOf(context.getString(R.string.weight_details_body_fat), "27.5%", normal),
            listOf(context.getString(R.string.weight_details_muscle_mass), "33.9kg", low),
            listOf(context.getString(R.string.weight_details_visceral_fat), "7.0", context.getString(com.Zaltalin.TgApp.R.string.n2131953179)),
            listOf(context.getString(R.string.weight_details_water), "55.5%", normal),
        )))
    }

    @Test
    fun theWeightHistoryListsTheMembersWeighings() {
        logInDemoMember()
        keepCentreSettings()
        val activity = Robolectric.buildActivity(WeightHistoryActivity::class.java).setup().get()
        // Waits for the newest weight to render before the texts are taken.
        val texts = composeTexts(activity) { "76.9 kg" in it }
        // The header texts before the first dated row are dropped, leaving date and weight pairs,
        // newest first.
        assertEquals(
            listOf("2026-12-10T08:00:00", "76.9 kg", "2026-11-26T08:05:00", "77.6 kg", "2026-11-12T08:10:00", "78.4 kg"),
            texts.dropWhile { !it.startsWith("2026-") }
        )
    }

    @Test
    fun aHistoryTheBackendRefusesClosesTheScreen() {
        logInDemoMember()
        keepCentreSettings()
        kotlinx.coroutines.runBlocking { GlobalContext.get().get<LogoutRepository>().logout() }
        val activity = Robolectric.buildActivity(WeightHistoryActivity::class.java).setup().get()
        // The refused load makes the activity finish; waitFor allows time for that to happen.
        assertTrue(waitFor { activity.isFinishing })
    }
}
