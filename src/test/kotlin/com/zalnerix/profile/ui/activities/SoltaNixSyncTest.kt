package com.zalnerix.profile.ui.activities

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.healthsync.RegisterDeviceUseCase
import app.ui.FitnessPermissions
import backend.BackendServer
import backend.HealthDeviceEndpoints
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
import common.result.Success
import kotlinx.coroutines.runBlocking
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
import testing.logInDemoMember

/**
 * Google Fit: SoltaNixSyncActivity's connect card asks for the fitness permissions and, once
 * they are granted, closes reporting a finished sync; RegisterDeviceUseCase registers the device id
 * with the backend stand-in, which keeps it for the member.
 */
@RunWith(RobolectricTestRunner::class)
class SoltaNixSyncTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stop() {
        // Drains tasks still queued on the main looper before the test is torn down.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search over children in index order; it returns the first CardView met, or null
     * when the tree has none.
     */
    private fun card(view: View): CardView? = when (view) {
        is CardView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { card(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun grantingThePermissionsClosesTheScreenWithAFinishedSync() {
        Robolectric.buildActivity(SoltaNixSyncActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            var fragment: SoltaNixFragment? = null
            // Up to 100 passes with 20 ms sleeps; `return@repeat` leaves only the current pass, so
            // later passes still idle the looper but skip the sleep.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                fragment = fragment ?: activity.supportFragmentManager.fragments.filterIsInstance<SoltaNixFragment>().firstOrNull()
                if (fragment?.footerAdapter != null) return@repeat
                Thread.sleep(20)
            }
            // `!!` fails here if the fragment never appeared; the loop itself asserts nothing
            // about footerAdapter.
            val screen = fragment!!
            // The connect card (fragment_solta_nix's only CardView).
            card(screen.requireView())!!.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.intent.action)
            val names = FitnessPermissions.permissionSet
            // Replays the system's answer: same request code, the fitness permission names, and
            // PERMISSION_GRANTED for each.
            activity.onRequestPermissionsResult(request.requestCode, names, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("IS_GOOGLE_FIT_SYNC", false))
        }
    }

    @Test
    fun theRegisteredDeviceIsKeptForTheMember() {
        runBlocking {
            logInDemoMember()
            val useCase = GlobalContext.get().get<RegisterDeviceUseCase>()
            assertTrue(useCase.registerDevice() is Success)
            // The id starts with the demo member's id and an underscore.
            assertTrue(useCase.deviceId!!.startsWith("${BackendServer.DEMO_MEMBER_ID}_"))
            assertEquals(setOf(useCase.deviceId), HealthDeviceEndpoints.devices(BackendServer.DEMO_MEMBER_ID))
        }
    }
}
