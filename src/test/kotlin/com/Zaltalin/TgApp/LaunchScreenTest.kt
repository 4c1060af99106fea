package com.Zaltalin.TgApp

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.launch.ui.fragments.LaunchFragment
import backend.BackendServer
import config.KoinConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher: MainActivity's navigation opens on the launch screen. Koin is started as App.onCreate
 * does (App is not built yet). The activity is not resumed: on resume the launch screen moves on to
 * the login screen, which is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchScreenTest {

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
        startKoin { KoinConfig(29, RuntimeEnvironment.getApplication()).invoke(this) }
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun mainActivityOpensOnTheLaunchScreen() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.create().start().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.launchFragment, host.navController.currentDestination?.id)
            val launch = host.childFragmentManager.primaryNavigationFragment
            assertTrue(launch is LaunchFragment)
            assertTrue(launch!!.requireView().isShown)
        }
    }
}
