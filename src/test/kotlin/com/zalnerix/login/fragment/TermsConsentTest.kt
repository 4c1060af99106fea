package com.zalnerix.login.fragment

import android.Manifest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import app.account.usecase.AcceptLopdUseCase
import app.account.usecase.SettingsRepository
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.home.HomeActivity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.composeNodes
import testing.logInDemoMember
import testing.tap
import testing.texts
import testing.waitFor

/**
 * The member accepts the terms and privacy consent: a member with a session who has not accepted them
 * (withdrawn here through AcceptLopdUseCase) opens the app; the launch screen sends him to TermsConditionsFragment,
 * whose accept button stays off until the terms' switch is on; accepting sends the consent (LopdViewModel's
 * LoadStartupDestination, AcceptLopdUseCase, LopdApi.updateLopd), which the settings then carry, and opens home.
 */
@RunWith(RobolectricTestRunner::class)
class TermsConsentTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    /**
     * Blocks on the repository's suspend fetch with a fixed device identity; any result other than
     * Success fails the cast and the test, rather than yielding a default.
     */
    private fun termsInTheSettings() = runBlocking {
        val result = GlobalContext.get().get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric"))
        (result as Success).data.memberPreference.terms
    }

    @Test
    fun aMemberWhoHasNotAcceptedTheTermsAcceptsThemAndGoesHome() {
        // Sets up Firebase's init provider by hand, as a device launch would, before any activity
        // is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // Granted ahead of time so the launch finds the notification permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        logInDemoMember()
        // Passing false for both flags clears the consent, so the launch has something to ask for;
        // the assertion below confirms the reset reached the settings first.
        runBlocking { GlobalContext.get().get<AcceptLopdUseCase>().acceptLopd(false, false) }
        assertFalse(termsInTheSettings().isAcceptedLOPD)

        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertTrue(waitFor { host.navController.currentDestination?.id == R.id.termsConditionsFragment })
            // A lambda that looks the node up again on every call, so each check sees the current
            // semantics rather than a node captured once.
            val accept = { composeNodes(activity).first { "Accept" in it.texts() } }
            assertTrue(waitFor { SemanticsProperties.Disabled in accept().config })

            // The switch's label is matched as the screen joins it: the prefix, one space, then
            // the link text.
            tap(activity, activity.getString(R.string.terms_and_conditions_prefix) + " " + activity.getString(R.string.terms_and_conditions_link_text))
            assertTrue(waitFor { SemanticsProperties.Disabled !in accept().config })
            tap(activity, "Accept")
            assertTrue(waitFor { activity.isFinishing })
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        // Read after `use` has closed the activity, so it shows the backend now carries the
        // acceptance.
        assertTrue(termsInTheSettings().isAcceptedLOPD)
    }
}
