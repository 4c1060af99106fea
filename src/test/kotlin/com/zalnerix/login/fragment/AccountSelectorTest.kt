package com.zalnerix.login.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.account.usecase.SettingsRepository
import app.navigation.ActivityLauncher
import app.prefs2.SelectedCenterPrefs
import app.signup.LoginFragment
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.center.activities.AccountSelectorActivity
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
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
import testing.BackendStandIn
import testing.viewTexts
import testing.waitFor

/**
 * Picking a centre: a member of two centres logs in from the login screen, the account selector lists both
 * accounts, and the one picked is kept and opens the home.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSelectorTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** The selector the login screen opens for the member of two centres, once it lists both accounts. */
    private fun logInToTheSelector(activity: MainActivity): AccountSelectorFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.userField.setText(BackendServer.TWO_CENTRES_EMAIL)
        login.binding.passwordField.setText(BackendServer.TWO_CENTRES_PASSWORD)
        login.binding.loginButton.performClick()
        assertTrue(waitFor { host.navController.currentDestination?.id == R.id.accountSelectorFragment })
        return selectorShown(host.childFragmentManager.primaryNavigationFragment as AccountSelectorFragment)
    }

    private fun selectorShown(selector: AccountSelectorFragment): AccountSelectorFragment {
        assertTrue(waitFor { viewTexts(selector.view).containsAll(listOf("FitClub Centro", "FitClub Norte")) })
        assertEquals(false, selector.binding.accountSelectorBTNSelect.isEnabled)
        return selector
    }

    /** Taps the account of [centre] and the select button; [screen] then goes home, whose intent this returns. */
    private fun pick(selector: AccountSelectorFragment, centre: String, screen: Activity): Intent {
        val rows = selector.binding.accountsRecycler
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { centre in viewTexts(it) }
            .findViewById<android.view.View>(com.zalnerix.login.R.id.container)!!.performClick()
        selector.binding.accountSelectorBTNSelect.performClick()
        assertTrue(waitFor { screen.isFinishing })
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        return home
    }

    /** The centre kept, as the app reads it: the selected centre's prefs and the downloaded settings' centre. */
    private fun keptCentre() = listOf(
        GlobalContext.get().get<SelectedCenterPrefs>().centerId,
        GlobalContext.get().get<SettingsRepository>().getCenterSettingAndPermission().center?.id.toString()
    )

    @Test
    fun aMemberOfTwoCentresPicksOneAfterTheLogin() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val home = pick(logInToTheSelector(activity), "FitClub Norte", activity)
            Robolectric.buildActivity(HomeActivity::class.java, home).use { homeController ->
                val uiState = homeController.setup().get().viewModel.uiState
                assertTrue(waitFor { uiState.value.data.navsPrimary.isNotEmpty() })
            }
        }
        assertEquals(List(2) { BackendServer.SECOND_CENTER_ID.toString() }, keptCentre())
    }

    /**
     * The selector's own host (ActivityLauncher case 4, which only the out-of-build booking screen's lambda starts)
     * lists the accounts the login kept and goes home the same way.
     */
    @Test
    fun theSelectorsActivityListsTheSameAccounts() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            logInToTheSelector(activity)
            ActivityLauncher(activity, 4).invoke()
            Robolectric.buildActivity(AccountSelectorActivity::class.java, shadowOf(activity).nextStartedActivity).use { hostController ->
                val host = hostController.setup().get()
                val navHost = host.supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
                pick(selectorShown(navHost.childFragmentManager.primaryNavigationFragment as AccountSelectorFragment), "FitClub Centro", host)
            }
        }
        assertEquals(List(2) { BackendServer.DEMO_CENTER_ID.toString() }, keptCentre())
    }
}
