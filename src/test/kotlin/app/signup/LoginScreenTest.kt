package app.signup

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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.BackendStandIn
import testing.waitFor

/**
 * Logging in from the login screen: MainActivity's launch screen sends a member without a
 * session to LoginFragment; the typed e-mail and password go through LoginViewModel2 and
 * LoginRepository to LoginApi.login. The demo member has one account (one centre, no 2FA), so it is
 * saved at once, the settings are downloaded and the app opens HomeActivity.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndTheRightOneOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.create().start().visible().resume().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
            val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment

            login.binding.userField.setText(BackendServer.DEMO_EMAIL)
            login.binding.passwordField.setText("Wrong1234!")
            login.binding.loginButton.performClick()
            assertTrue(waitFor { ShadowToast.getLatestToast() != null })
            assertEquals("Incorrect email or password", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)

            login.binding.passwordField.setText(BackendServer.DEMO_PASSWORD)
            login.binding.loginButton.performClick()
            assertTrue(waitFor { activity.isFinishing })
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
        }
    }
}
