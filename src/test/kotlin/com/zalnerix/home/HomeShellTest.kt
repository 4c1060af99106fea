package com.zalnerix.home

import android.Manifest
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.navigation.fragment.NavHostFragment
import app.nav.tabs.HomeTab
import app.signup.LoginFragment
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 15, the home shell after login: logging in as the demo member opens HomeActivity, whose
 * Compose content (app.home2.HomeContent) takes the centre's colour and whose HomeViewModel (from
 * Koin) loads the centre's tab bar and menu from the custom app fetched with the settings.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun loginOpensTheHomeShellWithTheCentresTabsAndMenu() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val homeIntent = Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.create().start().visible().resume().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.loginFragment })
            val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
            login.binding.userField.setText(BackendServer.DEMO_EMAIL)
            login.binding.passwordField.setText(BackendServer.DEMO_PASSWORD)
            login.binding.loginButton.performClick()
            assertTrue(waitFor { activity.isFinishing })
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)

        Robolectric.buildActivity(HomeActivity::class.java, homeIntent).use { controller ->
            val home = controller.setup().get()
            val uiState = home.viewModel.uiState
            assertTrue(waitFor { uiState.value.data.navsPrimary.isNotEmpty() })
            // Tabs and menu items sorted by their order; the inactive Shop item is left out.
            @Suppress("UNCHECKED_CAST")
            val tabs = uiState.value.data.navsPrimary as List<HomeTab>
            assertEquals(listOf("Home", "Centre", "Chat"), tabs.map { it.name })
            assertEquals(NavCustomMenuSection.CENTER, tabs[1].section)
            @Suppress("UNCHECKED_CAST")
            val menu = uiState.value.data.navsSecundary as List<HomeTab>
            assertEquals(listOf(NavCustomMenuSection.NOTIFICATIONS, NavCustomMenuSection.SETTINGS), menu.map { it.section })
            // The content is set: it stored its nav controller and the centre's primary colour.
            assertEquals(NavCustomMenuSection.HOME.name, home.navController.currentDestination?.route)
            assertEquals(Color(0xFFE4002B), home.primaryColorState.value)
        }
    }
}
