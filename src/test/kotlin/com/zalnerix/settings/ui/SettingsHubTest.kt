/*
 * Robolectric tests of the settings hub, plus two helpers that other test files in the package
 * use. openSettings builds a HostActivity, lets ActivityLauncher start the settings entry, then
 * builds SettingsActivity from the recorded intent. The screen extension reads the last fragment
 * in the nav host's child manager, so tests re-read it after each navigation. Before each test the
 * member is logged in and the centre's settings are kept. Each test then clicks a hub row, polls
 * with waitFor until the expected fragment or state appears, and checks LoginPrefs or
 * SettingsRepository.
 */
package com.zalnerix.settings.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.navigation.ActivityLauncher
import app.account.usecase.SettingsRepository
import app.prefs2.LoginPrefs
import backend.BackendServer
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.DeviceIdentity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.shows
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
import testing.waitFor

/** The home menu's settings entry, from the screen showing it (ChangeLanguageScreenTest too). */
internal fun openSettings(): SettingsActivity {
    val home = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    // Under Robolectric a started activity is only recorded, not created, so the intent is read
    // back from the shadow and SettingsActivity is built from it by hand.
    ActivityLauncher(home, 5).invoke()
    // The explicit non-null Intent type makes Kotlin check the platform value here, so the test
    // fails at this line if the launcher started nothing.
    val intent: Intent = shadowOf(home).nextStartedActivity
    return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
}

/** The settings graph's screen on top. */
internal val SettingsActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.settingsNavHost) as NavHostFragment)
        .childFragmentManager.fragments.last()

/**
 * The settings hub: SettingsActivity as the home menu's entry starts it
 * (ActivityLauncher), its graph starting at MainSettingsFragment; a row opens its screen, and the
 * sign-out row logs the demo member out through LogoutRepository and goes back to the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {

    // @get:Rule puts the annotation on the getter, which JUnit accepts as a public rule member; on
    // the property alone JUnit would not see it.
    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // Login comes before keepCentreSettings, so every test opens the hub as a logged-in
        // member.
        logInDemoMember()
        keepCentreSettings()
    }

    @Test
    fun theHubOpensAScreenFromItsRowAndSignsTheMemberOut() {
        val activity = openSettings()
        val hub = activity.screen as MainSettingsFragment
        // The demo centre has the member password and the notification menu on, the facial recognition off.
        with(hub.binding) {
            assertEquals(View.VISIBLE, familyInfoRow.visibility)
            // Only this row is polled; the test expects its visibility may change after the hub is
            // first drawn, while the other two rows are checked at once.
            assertTrue(waitFor { messagesOption.visibility == View.VISIBLE })
            assertEquals(View.GONE, facialRecognitionRow.visibility)
        }

        hub.binding.connectWithRow.performClick()
        assertTrue(waitFor { activity.screen is DataDownloadSettingsFragment })
        // The back press pops the graph back to MainSettingsFragment, which is why the screen is
        // looked up again instead of reusing hub.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { activity.screen is MainSettingsFragment })

        (activity.screen as MainSettingsFragment).binding.supportRow.performClick()
        var started: Intent? = null
        // The started activity is polled, because the sign-out finishes on the server call before
        // MainActivity is started.
        assertTrue(waitFor { started = shadowOf(activity).nextStartedActivity; started != null })
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertEquals("", GlobalContext.get().get<LoginPrefs>().getAccessToken())
    }

    @Test
    fun theCentresInductionAndBiometricRowsOpenTheAssistantPermissionAndTheBiometricConsent() {
        val activity = openSettings()
        val hub = activity.screen as MainSettingsFragment
        // The demo centre turns the induction assistant and the biometric consent on.
        hub.binding.guideRow.performClick()
        assertTrue(waitFor { activity.screen is AssistantConfigFragment })
        // The member turns the assistant on, and their settings carry it.
        val assistant = activity.screen as AssistantConfigFragment
        assertFalse(assistant.binding.animateClickComponent.isChecked)
        assistant.binding.animateClickComponent.performClick()
        // permissionEvent turning true marks the change as done, so the settings fetched next
        // should already carry isActiveOnBoarding.
        assertTrue(waitFor { assistant.viewModel.permissionEvent.value == true })
        val settings = GlobalContext.get().get<SettingsRepository>()
        // fetchSettings suspends, hence runBlocking; the cast to Success throws, failing the test,
        // if the fetch returned anything else.
        val kept = runBlocking { settings.fetchSettings(DeviceIdentity("device-1", "Robolectric")) as Success }
        assertTrue(kept.data.memberPermission.isActiveOnBoarding)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { activity.screen is MainSettingsFragment })

        (activity.screen as MainSettingsFragment).binding.centersRow.performClick()
        // Read at once, with no waitFor, so this row is expected to start
        // BiometryDataManagmentActivity on the click itself.
        val consent = shadowOf(activity).nextStartedActivity
        assertEquals(BiometryDataManagmentActivity::class.java.name, consent.component!!.className)
        assertTrue(shows(Robolectric.buildActivity(BiometryDataManagmentActivity::class.java, consent).setup().get(),
            activity.getString(com.zalnerix.settings.R.string.biometry_data_switch)))
    }

    @Test
    fun aSignOutThatDoesNotReachTheServerSaysSoAndKeepsTheSession() {
        val activity = openSettings()
        val hub = activity.screen as MainSettingsFragment
        val token = GlobalContext.get().get<LoginPrefs>().getAccessToken()
        // With the server stopped, the logout request cannot be answered, which drives the error
        // path checked below.
        BackendServer.stop()

        hub.binding.supportRow.performClick()
        // The fragment tagged RESULT_LOGOUT is what the hub adds to report the failed sign-out.
        assertTrue(waitFor { hub.parentFragmentManager.findFragmentByTag("RESULT_LOGOUT") != null })
        assertEquals(View.GONE, hub.binding.progressBar.visibility)
        assertEquals(token, GlobalContext.get().get<LoginPrefs>().getAccessToken())
        // Without this check the equality above would also pass if both tokens were null.
        assertNotNull(token)
    }

    @Test
    fun thePersonalDataRowShowsTheMembersData() {
        val activity = openSettings()
        (activity.screen as MainSettingsFragment).binding.notificationsRow.performClick()
        // A non-empty name marks that the profile has loaded and been bound; the fields are read
        // only after that.
        assertTrue(waitFor { (activity.screen as? PersonalInformationSettingsFragment)?.binding?.nameText?.text?.isNotEmpty() == true })
        with((activity.screen as PersonalInformationSettingsFragment).binding) {
            assertEquals(listOf("Demo", "Member", BackendServer.DEMO_EMAIL, "17/05/1990", "175cm"),
                listOf(nameText, lastNameText, emailText, birthdateText, heightText).map { it.text.toString() })
            assertEquals(View.GONE, progressBar.visibility)
            // A birthdate in another shape is left as it was, without stopping the app.
            val profile = (activity.screen as PersonalInformationSettingsFragment).viewModel.userProfileObserver
            // Setting the value from the test thread works because Robolectric runs tests on the
            // main looper; the rebinding shows name "Other" while the birthdate text stays
            // "17/05/1990".
            profile.value = profile.value!!.copy(name = "Other", birthdate = "1990-05-17")
            assertEquals(listOf("Other", "17/05/1990"), listOf(nameText, birthdateText).map { it.text.toString() })
        }
    }

    @Test
    fun theNotificationsRowTurnsPushMessagesOffForTheMember() {
        val activity = openSettings()
        (activity.screen as MainSettingsFragment).binding.myDataRow.performClick()
        assertTrue(waitFor { activity.screen is NotificationNoticesSettingsFragment })
        val screen = activity.screen as NotificationNoticesSettingsFragment
        assertTrue(screen.binding.notificationsPushSwitch.isChecked)

        screen.binding.notificationsPushSwitch.performClick()
        // The progress bar returning to GONE marks the end of the request, after which the kept
        // settings are read back.
        assertTrue(waitFor { screen.binding.progressBar.visibility == View.GONE })
        val settings = GlobalContext.get().get<SettingsRepository>()
        val kept = runBlocking { settings.fetchSettings(DeviceIdentity("device-1", "Robolectric")) as Success }
        assertEquals(false, kept.data.memberPreference.notifications.wantPreference)
    }
}
