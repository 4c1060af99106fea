package com.zalnerix.home

import android.Manifest
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.navigation.fragment.NavHostFragment
import app.nav.tabs.HomeTab
import app.nav.tabs.TabDiaryNavigation
import app.prefs2.NotificationPrefs
import app.signup.LoginFragment
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.diary.ui.NavDiaryFragment
import com.zalnerix.login.fragment.AccountSelectorFragment
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.zalnerix.settings.ui.SettingsActivity
import testing.BackendStandIn
import testing.tap
import testing.shows
import testing.viewTexts
import testing.waitFor

/**
 * Logs in as the demo member (or [email]) from the login screen, picking the account of [centre] where the member has
 * more than one, and returns the intent that opens the home shell (HomeSectionsTest too).
 */
internal fun logIn(email: String = BackendServer.DEMO_EMAIL, password: String = BackendServer.DEMO_PASSWORD, centre: String? = null): Intent {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val homeIntent = Robolectric.buildActivity(MainActivity::class.java).use { controller ->
        val activity = controller.create().start().visible().resume().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        login.binding.userField.setText(email)
        login.binding.passwordField.setText(password)
        login.binding.loginButton.performClick()
        if (centre != null) {
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.accountSelectorFragment })
            val selector = host.childFragmentManager.primaryNavigationFragment as AccountSelectorFragment
            val rows = selector.binding.accountsRecycler
            assertTrue(waitFor { centre in viewTexts(rows) })
            (0 until rows.childCount).map { rows.getChildAt(it) }.single { centre in viewTexts(it) }
                .findViewById<android.view.View>(com.zalnerix.login.R.id.container)!!.performClick()
            selector.binding.accountSelectorBTNSelect.performClick()
        }
        assertTrue(waitFor { activity.isFinishing })
        shadowOf(activity).nextStartedActivity
    }
    assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)
    return homeIntent
}

/** The member of two centres logged in at the second one, which gives rewards and face-recognition access. */
internal fun logInAtTheSecondCentre(): Intent = logIn(BackendServer.TWO_CENTRES_EMAIL, BackendServer.TWO_CENTRES_PASSWORD, "FitClub Norte")

/**
 * The home shell after login: logging in as the demo member opens HomeActivity, whose
 * Compose content (app.home2.HomeContent) takes the centre's colour and whose HomeViewModel (from
 * Koin) loads the centre's tab bar and menu from the custom app fetched with the settings; a push
 * kept for the member opens the notification history once. The member walks the tabs and the menu from there.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun loginOpensTheHomeShellWithTheCentresTabsAndMenu() {
        Robolectric.buildActivity(HomeActivity::class.java, logIn()).use { controller ->
            val home = controller.setup().get()
            val uiState = home.viewModel.uiState
            assertTrue(waitFor { uiState.value.data.navsPrimary.isNotEmpty() })
            // Tabs and menu items sorted by their order.
            @Suppress("UNCHECKED_CAST")
            val tabs = uiState.value.data.navsPrimary as List<HomeTab>
            assertEquals(listOf("Home", "Centre", "Chat", "Profile"), tabs.map { it.name })
            assertEquals(NavCustomMenuSection.CENTER, tabs[1].section)
            @Suppress("UNCHECKED_CAST")
            val menu = uiState.value.data.navsSecundary as List<HomeTab>
            assertEquals(listOf(NavCustomMenuSection.NOTIFICATIONS, NavCustomMenuSection.SETTINGS, NavCustomMenuSection.SHOP,
                NavCustomMenuSection.QR_CODE, NavCustomMenuSection.WALLET, NavCustomMenuSection.MY_ACTIVITY,
                NavCustomMenuSection.MY_TRAINING), menu.map { it.section })
            // The content is set: it stored its nav controller and the centre's primary colour.
            assertEquals(TabDiaryNavigation.INSTANCE.route, home.navController.currentDestination?.route)
            assertEquals(Color(0xFFE4002B), home.primaryColorState.value)
        }
    }

    @Test
    fun aPendingPushOpensTheNotificationHistoryOnce() {
        val homeIntent = logIn()
        // What the push service (not in the build) keeps of a push that arrived.
        val pushPrefs = NotificationPrefs(RuntimeEnvironment.getApplication())
        pushPrefs.prefs.edit().putInt(pushPrefs.idKey, 42).putString(pushPrefs.messageKey, "Your class moved to 19:00").commit()
        Robolectric.buildActivity(HomeActivity::class.java, homeIntent).use { controller ->
            val home = controller.setup().get()
            var started: Intent? = null
            assertTrue(waitFor { started = shadowOf(home).nextStartedActivity; started != null })
            assertEquals(NotificationHistoryActivity::class.java.name, started!!.component?.className)
            assertEquals(42, started!!.getIntExtra("idPush", -1))
            assertEquals("Your class moved to 19:00", started!!.getStringExtra("message"))
            // The push is consumed: the state drops it and the stored push is gone.
            assertTrue(waitFor { home.viewModel.uiState.value.notificationActive == null })
            assertNull(shadowOf(home).nextStartedActivity)
            assertFalse(pushPrefs.prefs.contains(pushPrefs.messageKey))
        }
    }

    @Test
    fun theMemberWalksTheTabsAndTheMenu() {
        Robolectric.buildActivity(HomeActivity::class.java, logIn()).use { controller ->
            val home = controller.setup().get()
            // Home: the diary (its cards are DiaryTest's).
            assertTrue(waitFor { home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is NavDiaryFragment })
            // Centre: the centre's active sections.
            tap(home, "Centre")
            assertTrue(shows(home, "Book a court"))
            // Chat: the member's conversations.
            tap(home, "Chat")
            assertTrue(shows(home, "Laura Gómez"))
            tap(home, "Home")
            assertTrue(waitFor { home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is NavDiaryFragment })
            // The menu: its entries open the notification history and the settings.
            tap(home, home.getString(2131953101))
            tap(home, "Notifications")
            val notifications = shadowOf(home).nextStartedActivity
            assertEquals(NotificationHistoryActivity::class.java.name, notifications?.component?.className)
            Robolectric.buildActivity(NotificationHistoryActivity::class.java, notifications).use {
                assertTrue(shows(it.setup().get(), "Class cancelled"))
            }
            tap(home, home.getString(2131953101))
            tap(home, "Settings")
            assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
    }
}
