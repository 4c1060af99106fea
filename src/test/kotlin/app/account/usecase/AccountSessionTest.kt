/*
 * Runs the account repositories Koin resolves against the server started by BackendStandIn. The
 * tests cover fetching and saving the centre's settings, refusing a device with no model, and a
 * logout that invalidates the token before the stored preferences are cleared. A last test changes
 * the password through the settings screens. Every test but that one first logs in with
 * logInDemoMember. The password test opens HomeActivity with the intent logIn() builds, and once
 * the activity controller is closed it checks through LoginRepository which password still logs
 * in.
 */
package app.account.usecase

import app.prefs2.LoginPrefs
import backend.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import com.zalnerix.settings.ui.DataAccessSettingsFragment
import com.zalnerix.settings.ui.MainSettingsFragment
import com.zalnerix.settings.ui.SettingsActivity
import com.zalnerix.settings.ui.screen
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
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
import testing.logInDemoMember
import testing.tap
import testing.waitFor

/**
 * Identifying the device downloads the centre's settings, and logging out ends the
 * session; the app's repositories as KoinConfig registers them, against the backend replacement. Changing the password from the
 * settings: "E-mail and password" changes the password only with the current one.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun identifyingTheDeviceDownloadsAndKeepsTheMembersSettings() = runBlocking {
        logInDemoMember()
        val settings = koin.get<SettingsRepository>()
        val result = settings.fetchSettings(DeviceIdentity("device-1", "Robolectric"))
        assertTrue(result is Success)
        // The email is read back through the same repository after the fetched settings are saved.
        settings.saveSettings((result as Success).data)
        assertEquals(BackendServer.DEMO_EMAIL, settings.getPersonalData().email)
    }

    @Test
    fun aDeviceWithoutItsModelIsRefusedWithTheBackendsCode() = runBlocking {
        logInDemoMember()
        // An empty model is refused with the backend's error code 1001, carried as ErrorData in
        // the Error.
        val result = koin.get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", ""))
        assertTrue(result is Error)
        assertEquals(1001, ((result as Error).data as ErrorData).code)
    }

    @Test
    fun loggingOutEndsTheSessionAndClearsWhatTheAppKept() = runBlocking {
        logInDemoMember()
        val logout = koin.get<LogoutRepository>()
        assertTrue(logout.logout() is Success)
        // The ended session's token no longer opens the centre's settings.
        val settings = koin.get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric"))
        assertTrue(settings is Error)
        // Clearing the preferences is checked through the stored access token.
        logout.clearAllPreferences()
        assertEquals("", koin.get<LoginPrefs>().getAccessToken())
    }

    @Test
    fun theSettingsChangeThePasswordOnlyWithTheCurrentOne() {
        // FirebaseInitProvider is set up first so FirebaseApp is initialised before HomeActivity
        // is created.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // use closes the controller when the block ends, which happens before the login checks
        // below.
        Robolectric.buildActivity(HomeActivity::class.java, logIn()).use { controller ->
            val home = controller.setup().get()
            // The taps find views by their text; the settings activity is then built from the
            // intent the home screen started.
            tap(home, home.getString(2131953101))
            tap(home, "Settings")
            val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            // "E-mail and password".
            (settings.screen as MainSettingsFragment).binding.helpRow.performClick()
            assertTrue(waitFor { settings.screen is DataAccessSettingsFragment })
            val page = settings.screen as DataAccessSettingsFragment
            // The repeat field always gets NewPass99!, so passing any other new value makes the
            // new password and its repeat disagree.
            fun accept(current: String, new: String = "NewPass99!") = with(page.binding) {
                layoutOld.setText(current); layoutNew.setText(new); layoutNew2.setText("NewPass99!")
                buttonDataAccessConfirm.performClick()
            }
            // A new password mistyped, unlike its repeat, is not sent: the current one stays.
            accept(BackendServer.DEMO_PASSWORD, "NewPass98!")
            // A wrong current password is refused: the page stays.
            accept("Wrong1234!")
            // passwordEvent turns false once the backend refuses the wrong current password.
            assertTrue(waitFor { page.viewModel.passwordEvent.value == false })
            assertTrue(settings.screen is DataAccessSettingsFragment)
            accept(BackendServer.DEMO_PASSWORD)
            // A correct current password with matching new values returns to the main settings
            // page.
            assertTrue(waitFor { settings.screen is MainSettingsFragment })
        }
        // The new password logs in, the old one no longer.
        val login = koin.get<LoginRepository>()
        val old = runBlocking { login.loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1") }
        // The old password is now refused with code 1002, and the next line checks that the new
        // one logs in.
        assertEquals(1002, ((old as Error).data as ErrorData).code)
        assertTrue(runBlocking { login.loginWithCredentials(BackendServer.DEMO_EMAIL, "NewPass99!", "device-1") } is Success)
    }
}
