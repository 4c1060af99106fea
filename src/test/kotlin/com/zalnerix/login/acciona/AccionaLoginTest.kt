package com.zalnerix.login.acciona

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.shows
import testing.tap
import testing.typeInto
import testing.waitFor

/**
 * Corporate sign-in: the corporate login screen (AccionaLoginFragment, which the account selector opens,
 * and the launch for the corporate app) sends the typed credentials through its step (app.auth.AccountListJob on
 * LoginViewModel2): a wrong password leaves the server's message on the screen; the member's one account is saved,
 * its settings kept (app.auth.SettingsLoadJob, resolveNextScreen) and HomeActivity opened (AccionaLoginCallbacks'
 * HOME).
 */
@RunWith(RobolectricTestRunner::class)
class AccionaLoginTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aWrongPasswordShowsTheServersMessageAndTheMembersAccountOpensHome() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
            host.navController.navigate(R.id.accionaLoginFragment)

            typeInto(activity, activity.getString(R.string.email), BackendServer.DEMO_EMAIL)
            typeInto(activity, activity.getString(R.string.password), "Wrong1234!")
            tap(activity, activity.getString(R.string.login_button))
            assertTrue(shows(activity, "Incorrect email or password"))
            assertNull(shadowOf(activity).nextStartedActivity)

            typeInto(activity, activity.getString(R.string.password), BackendServer.DEMO_PASSWORD)
            tap(activity, activity.getString(R.string.login_button))
            assertTrue(waitFor { activity.isFinishing })
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
