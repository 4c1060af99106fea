package com.zalnerix.healthconnect.ui.activities

import android.os.IInterface
import android.os.Looper
import app.ui.FitnessPermissions
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import java.lang.reflect.Proxy
import testing.shows
import testing.tap

/**
 * Syncing with Health Connect: SyncWithHealthConnectActivity reads through
 * HealthConnectDataSource whether Health Connect is on the device; without it the screen says so,
 * with it and without the app's permissions its connect button asks Health Connect for them.
 */
@RunWith(RobolectricTestRunner::class)
class SyncWithHealthConnectTest {

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stop() {
        // Compose's main dispatcher is one for the process: what it has posted runs now, or the
        // Compose tests after this one would wait for it.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun withoutHealthConnectTheScreenSaysSo() {
        Robolectric.buildActivity(SyncWithHealthConnectActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            assertTrue(shows(activity, activity.getString(com.zalnerix.health.R.string.health_connect_unavailable)))
        }
    }

    @Test
    fun withHealthConnectTheConnectButtonAsksForThePermissions() {
        // Health Connect's system service, as Android 14 has it; the permissions are read from the
        // package manager, so the service itself is never called.
        val service = Class.forName("android.health.connect.aidl.IHealthConnectService")
        @Suppress("UNCHECKED_CAST")
        ShadowServiceManager.addBinderService(
            "healthconnect", service as Class<out IInterface>,
            Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, _, _ -> null } as IInterface
        )
        Robolectric.buildActivity(SyncWithHealthConnectActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            tap(activity, activity.getString(com.zalnerix.health.R.string.health_connect_connect))
            val request = shadowOf(activity).nextStartedActivity
            // From Android 14 Health Connect's permissions are runtime ones, asked for as such.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
            assertEquals(FitnessPermissions.permissionSet.toSet(), request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toSet())
        }
    }
}
