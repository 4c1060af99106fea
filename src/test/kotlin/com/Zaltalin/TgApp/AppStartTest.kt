package com.Zaltalin.TgApp

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.launch.ui.fragments.LaunchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsKoinAndMainActivityShowsTheLaunchScreen() {
        assertTrue(GlobalContext.getOrNull() != null)
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.launchFragment, host.navController.currentDestination?.id)
            assertTrue(host.childFragmentManager.primaryNavigationFragment is LaunchFragment)
        }
    }
}
