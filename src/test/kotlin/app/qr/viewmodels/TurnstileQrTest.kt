package app.qr.viewmodels

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.AccessControlEndpoints
import backend.BackendServer
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Job 40, scanning a turnstile's QR to open it: QrAuthViewModel as Koin builds it with the scanned text (QrData, as
 * the scanning screen passes it), which it checks when created through QrAuthStateCollector, IxtaRixControlRepository
 * and QrAuthApi.authorizeQr against the backend stand-in's turnstile. The camera is the device: the text is what the
 * turnstile's QR holds, taken from the result zxing's ScanContract gives the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TurnstileQrTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The QR screen's view model for [text] as the scanner returns it, once its check has ended. */
    private fun scanned(text: String): QrUiState {
        val result = ScanContract().parseResult(Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, text))
        val viewModel = koin.get<QrAuthViewModel> { parametersOf(QrData(result.contents)) }
        val deadline = System.currentTimeMillis() + 15_000
        while (viewModel.uiState.value.let { !it.successRequest && !it.showError } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiState.value
    }

    @Test
    fun theTurnstileOpensForItsCurrentQr() {
        logInDemoMember()
        val state = scanned(AccessControlEndpoints.turnstileQr("TG-GATE-01"))
        assertTrue(state.successRequest)
        assertFalse(state.showError)
        assertEquals(listOf(BackendServer.DEMO_MEMBER_ID), AccessControlEndpoints.openings("TG-GATE-01"))
    }

    @Test
    fun aCodeTheTurnstileDidNotIssueOrANonAccessQrIsRefused() {
        logInDemoMember()
        val qr = AccessControlEndpoints.turnstileQr("TG-GATE-01")
        val forged = qr.replace(Regex("\"websiteHashId\":\"[^\"]+\""), "\"websiteHashId\":\"forged-code\"")
        assertTrue(scanned(forged).showError)
        assertTrue(scanned("https://fitclub.test/classes").showError)
        assertEquals(emptyList<Int>(), AccessControlEndpoints.openings("TG-GATE-01"))
    }
}
