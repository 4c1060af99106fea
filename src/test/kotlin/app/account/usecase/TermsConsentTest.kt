package app.account.usecase

import com.zalnerix.common.entities.api.DeviceIdentity
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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
 * Job 12, the member accepts the terms and privacy consent: AcceptLopdUseCase as Koin gives it to
 * the terms view models (LopdViewModel, whose accept step LoadStartupDestination is out of the build: it
 * calls another version's acceptLopd, with notification and biometric flags; and BiometricLopdViewModel), through
 * LopdApi.updateLopd, against the backend replacement; the settings answer then carries the consent.
 */
@RunWith(RobolectricTestRunner::class)
class TermsConsentTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun termsInTheSettings() = runBlocking {
        val result = koin.get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric"))
        assertTrue("$result", result is Success)
        (result as Success).data.memberPreference.terms
    }

    @Test
    fun acceptingTheTermsIsRecordedInTheMembersSettings() {
        logInDemoMember()
        assertFalse(termsInTheSettings().isAceptedBiometricLOPD)
        val result = runBlocking { koin.get<AcceptLopdUseCase>().acceptLopd(true, true) }
        assertTrue("$result", result is Success)
        val terms = termsInTheSettings()
        assertTrue(terms.isAcceptedLOPD)
        assertTrue(terms.isAceptedBiometricLOPD)
    }

    @Test
    fun withoutASessionTheConsentIsRefused() {
        // No member logged in: the backend has nobody to record the consent for.
        val result = runBlocking { koin.get<AcceptLopdUseCase>().acceptLopd(true, false) }
        assertTrue("$result", result is Error)
    }
}
