package com.zalnerix.settings.ui

import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.ui.ToolbarComponent
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.tap
import testing.waitFor

/**
 * The legal pages: after the demo member logs in, the home menu's settings open the hub, whose
 * privacy notices row opens the privacy page (PrivacyPolicyFragment) and whose terms row opens the terms
 * page (TermsOfUseSettingsFragment); each shows its title and text, and its back button returns to the hub.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLegalPagesTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun theHubsRowsOpenThePrivacyAndTermsPages() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()
        tap(home, home.getString(2131953101))
        tap(home, "Settings")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val text = settings.getString(2131953012)

        (settings.screen as MainSettingsFragment).binding.signInRow.performClick()
        assertTrue(waitFor { settings.screen is PrivacyPolicyFragment })
        val privacy = (settings.screen as PrivacyPolicyFragment).binding
        assertEquals(listOf("Privacy policy", text), listOf(privacy.title, privacy.description).map { (it as TextView).text.toString() })
        (privacy.toolbar as ToolbarComponent).toolbarBinding.backButton.performClick()
        assertTrue(waitFor { settings.screen is MainSettingsFragment })

        (settings.screen as MainSettingsFragment).binding.termsOfUseRow.performClick()
        assertTrue(waitFor { settings.screen is TermsOfUseSettingsFragment })
        val terms = (settings.screen as TermsOfUseSettingsFragment).binding
        assertEquals(listOf("Terms of use", text), listOf(terms.title, terms.description).map { (it as TextView).text.toString() })
        (terms.toolbar as ToolbarComponent).toolbarBinding.backButton.performClick()
        assertTrue(waitFor { settings.screen is MainSettingsFragment })
    }
}
