package login2

import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import backend.BackendServer
import com.zalnerix.common.entities.api.DeviceIdentity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 42, giving or withdrawing the biometric consent: BiometricLopdViewModel as Koin builds it, through
 * its AcceptLopdUseCase and LopdApi.updateBiometryLopd (the view model's own toggle step, DeviceIdentityStep,
 * is not in the build); the settings download then seeds the next screen with the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricConsentTest {

    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    /** The consent a newly opened screen shows, after the app downloads the settings again. */
    private suspend fun shownConsent(): Boolean {
        assertTrue(koin.get<SettingsRepository>().refreshSettings(DeviceIdentity("device-1", "Robolectric")) is Success)
        val state = koin.get<BiometricLopdViewModel>().uiState.value as BiometricDataManagmentState
        return state.isActivePermission
    }

    @Test
    fun theConsentGivenOrWithdrawnIsWhatTheScreenShowsNextTime() = runBlocking {
        val login = koin.get<LoginRepository>()
        login.saveLoginData((login.loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1") as Success).data[0])
        // The demo member refused it at sign-up.
        assertEquals(false, shownConsent())

        val screen = koin.get<BiometricLopdViewModel>()
        assertTrue(screen.acceptLopdRepository.acceptBiometryLopd(true) is Success)
        assertEquals(true, shownConsent())

        assertTrue(screen.acceptLopdRepository.acceptBiometryLopd(false) is Success)
        assertEquals(false, shownConsent())
    }
}
