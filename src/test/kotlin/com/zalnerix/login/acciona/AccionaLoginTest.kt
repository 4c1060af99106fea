package com.zalnerix.login.acciona

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import app.account.usecase.LoginRepository
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.home.HomeActivity
import common.result.Success
import kotlinx.coroutines.runBlocking
import login.acciona.AccionaLoginCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.BackendStandIn
import testing.waitFor

/**
 * Job 6, corporate sign-in: the corporate login screen (AccionaLoginFragment, a destination of MainActivity's
 * graph after the account selector) hands the accounts the sign-in answers with to its callback
 * (AccionaLoginCallbacks, kind 4, as the screen does) and its view model (LoginViewModel2) routes them. The
 * sign-in's answer here is LoginRepository's login against the backend stand-in. No account is a server
 * error shown in a toast; the demo member's one account is saved, its settings downloaded and HomeActivity
 * opened through the fragment's HOME action.
 */
@RunWith(RobolectricTestRunner::class)
class AccionaLoginTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun noAccountIsAServerErrorAndTheMembersAccountOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.create().start().visible().resume().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
            host.navController.navigate(R.id.accionaLoginFragment)
            assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment is AccionaLoginFragment })
            val login = host.childFragmentManager.primaryNavigationFragment as AccionaLoginFragment

            AccionaLoginCallbacks(login, 4).invoke(emptyList<Account>())
            assertTrue(waitFor { ShadowToast.getLatestToast() != null })
            assertEquals(app.getString(R.string.errores_server_error_interno), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)

            val answer = runBlocking {
                GlobalContext.get().get<LoginRepository>()
                    .loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")
            }
            AccionaLoginCallbacks(login, 4).invoke((answer as Success).data)
            assertTrue(waitFor { activity.isFinishing })
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
