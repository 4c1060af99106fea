package app.qr.viewmodels

import android.os.Looper
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor

/**
 * Job 39, showing the time-limited access QR: QrCodeViewModel as Koin builds it (its mode parameter, the centre),
 * through QrWithLifeRepository and QrDynamicApi, loaded as the screen's resume does, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccessQrTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The view model of the QR screen for [centre], loading as the screen does on resume. */
    private fun resumedScreen(centre: Int): QrCodeViewModel {
        val viewModel = koin.get<QrCodeViewModel> { parametersOf(centre) }
        viewModel.updateQrState(true)
        viewModel.viewModelScope.launch { viewModel.refreshQrCode() }
        waitFor { !viewModel.loading.value }
        return viewModel
    }

    @Test
    fun theMembersQrIsShownAndReplacedWhenItsLifetimeEnds() {
        logInDemoMember()
        val viewModel = resumedScreen(BackendServer.DEMO_CENTER_ID)
        assertFalse(viewModel.showError.value)
        val first = viewModel.qrCode.value!!
        assertEquals(30L, first.timeToLive)
        assertTrue(first.qrBase64.isNotBlank())

        // When the lifetime runs out the screen loads a new QR (a new access code).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(first.timeToLive))
        waitFor { viewModel.qrCode.value != first }
        assertNotEquals(first.qrBase64, viewModel.qrCode.value!!.qrBase64)
        assertFalse(viewModel.showError.value)
        viewModel.timer?.cancel()
    }

    @Test
    fun aCentreNotTheMembersShowsTheErrorState() {
        logInDemoMember()
        val viewModel = resumedScreen(999)
        assertTrue(viewModel.showError.value)
        assertNull(viewModel.qrCode.value)
    }
}
