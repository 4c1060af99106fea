package com.zalnerix.login.fragment

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import app.prefs2.SelectedCenterPrefs
import app.signup.LoginFragment
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.HomeActivity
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
import testing.viewTexts
import testing.waitFor

/**
 * Job 5, picking a centre: a member of two centres logs in from the login screen, the account selector lists both
 * accounts, and the one picked is kept and opens the home.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSelectorTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun aMemberOfTwoCentresPicksOneAfterTheLogin() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.create().start().visible().resume().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
            val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
            login.binding.userField.setText(BackendServer.TWO_CENTRES_EMAIL)
            login.binding.passwordField.setText(BackendServer.TWO_CENTRES_PASSWORD)
            login.binding.loginButton.performClick()
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.accountSelectorFragment })
            val selector = host.childFragmentManager.primaryNavigationFragment as AccountSelectorFragment
            assertTrue(waitFor { viewTexts(selector.view).containsAll(listOf("FitClub Centro", "FitClub Norte")) })
            assertEquals(false, selector.binding.accountSelectorBTNSelect.isEnabled)

            val rows = selector.binding.accountsRecycler
            (0 until rows.childCount).map { rows.getChildAt(it) }.single { "FitClub Norte" in viewTexts(it) }
                .findViewById<android.view.View>(com.zalnerix.login.R.id.container)!!.performClick()
            selector.binding.accountSelectorBTNSelect.performClick()
            assertTrue(waitFor { activity.isFinishing })
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        assertEquals(BackendServer.SECOND_CENTER_ID.toString(), GlobalContext.get().get<SelectedCenterPrefs>().centerId)
    }
}
