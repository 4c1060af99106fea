package app.account.usecase

import app.prefs2.LoginPrefs
import backend.BackendServer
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Jobs 3 and 8: identifying the device downloads the centre's settings, and logging out ends the
 * session; the app's repositories as KoinConfig registers them, against the backend replacement.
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
        settings.saveSettings((result as Success).data)
        assertEquals(BackendServer.DEMO_EMAIL, settings.getPersonalData().email)
    }

    @Test
    fun aDeviceWithoutItsModelIsRefusedWithTheBackendsCode() = runBlocking {
        logInDemoMember()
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
        logout.clearAllPreferences()
        assertEquals("", koin.get<LoginPrefs>().getAccessToken())
    }
}
