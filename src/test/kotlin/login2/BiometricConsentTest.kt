package login2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.prefs2.LoginPrefs
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.DeviceIdentity
import common.result.Success
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import testing.logInDemoMember

/**
 * Giving or withdrawing the biometric consent: BiometricLopdViewModel as Koin builds it runs its
 * toggle step (DeviceIdentityStep) in its own scope, through AcceptLopdUseCase and
 * LopdApi.updateBiometryLopd; the step downloads the settings again, so a newly opened screen shows the
 * server's answer. A change the backend refuses puts the switch back.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricConsentTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        // The step identifies the device through Firebase Installations.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** The switch turned to [active]: the step run in the view model's scope until it ends. */
    private fun toggle(viewModel: BiometricLopdViewModel, active: Boolean): BiometricDataManagmentState {
        viewModel.biometricLopdPending = active
        val job = viewModel.viewModelScope.launch { DeviceIdentityStep(viewModel) {}.run() }
        val deadline = System.currentTimeMillis() + 15_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(job.isCompleted)
        return viewModel.uiState.value as BiometricDataManagmentState
    }

    /** The consent a newly opened screen shows. */
    private fun shownConsent() = (koin.get<BiometricLopdViewModel>().uiState.value as BiometricDataManagmentState).isActivePermission

    @Test
    fun theConsentGivenOrWithdrawnIsWhatTheScreenShowsNextTime() {
        runBlocking {
            logInDemoMember()
            assertTrue(koin.get<SettingsRepository>().refreshSettings(DeviceIdentity("device-1", "Robolectric")) is Success)
        }
        // The demo member refused it at sign-up.
        assertFalse(shownConsent())
        val screen = koin.get<BiometricLopdViewModel>()

        assertEquals(BiometricDataManagmentState(false, true, true), toggle(screen, true))
        assertTrue(shownConsent())
        assertEquals(BiometricDataManagmentState(false, false, false), toggle(screen, false))
        assertFalse(shownConsent())

        // The session is no longer valid: the backend refuses and the switch goes back.
        koin.get<LoginPrefs>().setAccessToken("expired")
        assertEquals(BiometricDataManagmentState(false, false, false), toggle(screen, true))
    }
}
