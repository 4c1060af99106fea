package com.zalnerix.settings.ui

import android.os.Looper
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.HostActivity
import testing.logInDemoMember

/**
 * Download my data: DataDownloadSettingsFragment's request button, through DataDownloadSettingsViewModel
 * and DataDownloadStore (app.di7) and PingApi, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DataDownloadTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** Opens the screen in a new activity, taps the request button and waits for the answer. */
    private fun request(): DataDownloadSettingsFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = DataDownloadSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.binding.buttonPrivacyDataRequest.isEnabled)
        fragment.binding.buttonPrivacyDataRequest.performClick()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!fragment.binding.buttonPrivacyDataRequest.isEnabled) return fragment
            Thread.sleep(50)
        }
        return fragment
    }

    @Test
    fun theRequestIsAcceptedOnceADay() {
        logInDemoMember()
        // Accepted: the button is disabled so the member cannot ask twice.
        assertFalse(request().binding.buttonPrivacyDataRequest.isEnabled)
        // Asking again the same day from a reopened screen: refused (429), the button stays enabled.
        assertTrue(request().binding.buttonPrivacyDataRequest.isEnabled)
    }
}
