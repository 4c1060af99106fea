package auth

import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.prefs2.LoginPrefs
import backend.BackendServer
import com.zalnerix.common.entities.api.DeviceIdentity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 12, the member accepts the terms and privacy consent: the terms screen's LopdViewModel as Koin
 * builds it, seeded from the member's stored settings, runs its accept step (LoadStartupDestination)
 * through AcceptLopdUseCase and LopdApi.updateLopd against the backend replacement; the settings answer
 * then carries the consent and the screen moves on. A refused consent shows the error and stays.
 */
@RunWith(RobolectricTestRunner::class)
class TermsConsentTest {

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

    /** Logs the demo member in and stores the settings the screen starts from. */
    private fun logIn() = runBlocking {
        val login = koin.get<LoginRepository>()
        login.saveLoginData((login.loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1") as Success).data[0])
        assertTrue(koin.get<SettingsRepository>().refreshSettings(DeviceIdentity("device-1", "Robolectric")) is Success)
    }

    /** The save button's step; the destination it navigates to, if any. */
    private fun accept(viewModel: LopdViewModel): LoginScreenDestination? {
        var destination: LoginScreenDestination? = null
        runBlocking { with(LoadStartupDestination(viewModel) { destination = it }) { invoke() } }
        return destination
    }

    private fun termsInTheSettings() = runBlocking {
        val result = koin.get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric"))
        (result as Success).data.memberPreference.terms
    }

    @Test
    fun acceptingTheTermsIsRecordedInTheMembersSettings() {
        logIn()
        val viewModel = koin.get<LopdViewModel>()
        assertFalse(viewModel.state.isBiometricActive)
        // The biometric switch turned on, as the screen's toggle (SettingsToggleReference) sets it.
        viewModel.state = TermsAndConditionsState.copy(viewModel.state, false, false, true, false, 0x45)
        viewModel.acceptTerms()
        assertTrue(viewModel.state.enableSaveButton)

        assertEquals(LoginScreenDestination.HOME, accept(viewModel))
        assertFalse((viewModel.eventFlow.value as TermsAndConditionsEvent).errorLOPD)
        val terms = termsInTheSettings()
        assertTrue(terms.isAcceptedLOPD)
        assertTrue(terms.isAceptedBiometricLOPD)
    }

    @Test
    fun aConsentTheBackendRefusesShowsTheErrorAndStays() {
        logIn()
        val viewModel = koin.get<LopdViewModel>()
        // The session is no longer valid: the backend has nobody to record the consent for.
        koin.get<LoginPrefs>().setAccessToken("expired")
        assertNull(accept(viewModel))
        assertTrue((viewModel.eventFlow.value as TermsAndConditionsEvent).errorLOPD)
    }
}
