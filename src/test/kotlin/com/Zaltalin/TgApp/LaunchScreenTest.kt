package com.Zaltalin.TgApp

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.LinearLayout
import androidx.navigation.fragment.NavHostFragment
import app.signup.LoginFragment
import com.Zaltalin.TgApp.application.App
import com.zalnerix.launch.ui.fragments.LaunchFragment
import com.zalnerix.launch.ui.fragments.PermissionsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import testing.waitFor

/**
 * The start: Robolectric creates App from the manifest, and App.onCreate starts Koin through KoinConfig,
 * creates the notification channels and writes the version preferences. MainActivity's navigation
 * then opens on the launch screen, which sends a member without a session to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchScreenTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun appSetsUpKoinChannelsAndVersion() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertNotNull(GlobalContext.getOrNull())
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }.toSet()
        assertEquals(setOf("zalnerix_general_channel_01", "zalnerix_chat_channel_02"), channels)
        val version = app.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE)
        assertEquals("4.12.12", version.getString("mainVersionName", null))
        assertEquals("prod", version.getString("idEnvironmentKey", null))
    }

    @Test
    fun mainActivityOpensOnTheLaunchScreenAndMovesOnToLogin() {
        // The launch screen asks for the notification permission and checks the session once the
        // member has answered; this member has granted it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.create().start().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.launchFragment, host.navController.currentDestination?.id)
            assertTrue(host.childFragmentManager.primaryNavigationFragment is LaunchFragment)

            controller.resume()
            // The session check runs on the IO dispatcher and answers on the main looper.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (host.navController.currentDestination?.id == R.id.loginFragment) return@repeat
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
            val login = host.childFragmentManager.primaryNavigationFragment
            assertTrue(login is LoginFragment)
            assertTrue(login!!.requireView().isShown)
        }
    }

    @Test
    fun aMemberWhoAllowsNotificationsLaterInTheSettingsMovesOnToLogin() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The member says no to the notification permission: the launch screen waits.
            deny(activity)
            assertEquals(R.id.launchFragment, host.navController.currentDestination?.id)

            // They allow it in the system settings and come back to the app.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            controller.pause().resume()
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
        }
    }

    @Test
    fun theSheetOfAMemberWhoSaysNoToNotificationsOutlivesARotation() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            deny(controller.setup().get())
            assertEquals(1, sheets(controller.get()).size)

            // The phone turns: the activity and its fragments, the sheet among them, are created
            // again, and the launch screen asks again.
            controller.recreate()
            deny(controller.get())
            val sheet = sheets(controller.get()).single()
            (sheet.requireView() as LinearLayout).getChildAt(3).let { (it as Button).performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
        }
    }

    /** The member says no to the notification permission that [activity]'s launch screen asks for, in the system's answer. */
    private fun deny(activity: MainActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sheets(activity: MainActivity): List<PermissionsBottomSheet> {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<PermissionsBottomSheet>()
    }
}
