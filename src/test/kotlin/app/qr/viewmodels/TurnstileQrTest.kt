package app.qr.viewmodels

import android.app.Activity
import android.content.Intent
import backend.AccessControlEndpoints
import backend.BackendServer
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logInAtTheSecondCentre
import com.zalnerix.qr.ui.QrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.shows
import testing.tap

/**
 * Scanning a turnstile's QR to open it: after the login the second centre's member opens the home menu's QR
 * code entry and its reader tab (chat.ui.QrReaderTab), whose button starts zxing's capture screen (ScanCodeAction
 * case 1). The camera is the device: the test answers the started scan with the result intent the library returns
 * for a read QR. ActionHandler case 4 has QrReadViewModel check the text through IxtaRixControlRepository and
 * QrAuthApi.authorizeQr against the backend stand-in's turnstile.
 */
@RunWith(RobolectricTestRunner::class)
class TurnstileQrTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theReaderTabOpensTheTurnstileForItsQrAndRefusesOtherCodes() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.buildActivity(HomeActivity::class.java, logInAtTheSecondCentre()).use { controller ->
            val home = controller.setup().get()
            tap(home, home.getString(2131953101))
            tap(home, "QR code")
            Robolectric.buildActivity(QrActivity::class.java, shadowOf(home).nextStartedActivity).use {
                val screen = it.setup().get()
                tap(screen, "Reader")
                fun scan(text: String) {
                    tap(screen, screen.getString(R.string.qr_reader_scan))
                    val started = shadowOf(screen).nextStartedActivityForResult.intent
                    assertEquals(CaptureActivity::class.java.name, started.component?.className)
                    assertEquals(2, started.getIntExtra(Intents.Scan.SCAN_TYPE, 0))
                    val read = Intent().putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE")
                    shadowOf(screen).receiveResult(started, Activity.RESULT_OK, read)
                }
                val refused = screen.getString(R.string.qr_reader_refused)
                scan("https://fitclub.test/classes")
                assertTrue(shows(screen, refused))
                scan(AccessControlEndpoints.turnstileQr("TG-GATE-01"))
                assertTrue(shows(screen, screen.getString(R.string.qr_reader_opened)))
                assertEquals(listOf(BackendServer.TWO_CENTRES_MEMBER_ID), AccessControlEndpoints.openings("TG-GATE-01"))

                // A code the turnstile did not issue is refused by it.
                val qr = AccessControlEndpoints.turnstileQr("TG-GATE-01")
                scan(qr.replace(Regex("\"websiteHashId\":\"[^\"]+\""), "\"websiteHashId\":\"forged-code\""))
                assertTrue(shows(screen, refused))
                assertEquals(1, AccessControlEndpoints.openings("TG-GATE-01").size)
            }
        }
    }
}
