package app.qr.viewmodels

import android.os.Looper
import app.account.usecase.CentersRepository
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import com.zalnerix.qr.ui.QrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.BackendStandIn
import testing.composeTexts
import testing.logInDemoMember
import testing.shows
import testing.tap
import testing.waitFor

/**
 * Showing the time-limited access QR: after the login the demo member opens the home menu's QR code entry
 * (HomeActivity.handleMenuSection, ActivityLauncher case 10), and QrActivity shows the QR of QrCodeViewModel (Koin,
 * the member's centre) through QrWithLifeRepository and QrDynamicApi from the backend stand-in, loaded on resume.
 * A centre the member is not in is refused, and the screen shows the QR error with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class AccessQrTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theMenusQrEntryShowsTheMembersQrAndReplacesItWhenItsLifetimeEnds() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.buildActivity(HomeActivity::class.java, logIn()).use { controller ->
            val home = controller.setup().get()
            tap(home, home.getString(2131953101))
            tap(home, "QR code")
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(QrActivity::class.java.name, intent?.component?.className)
            Robolectric.buildActivity(QrActivity::class.java, intent).use {
                val screen = it.setup().get()
                assertTrue(shows(screen, screen.getString(R.string.qr_access_description)))
                val viewModel = screen.qrViewModel
                assertFalse(viewModel.showError.value)
                val first = viewModel.qrCode.value!!
                assertEquals(30L, first.timeToLive)
                assertTrue(first.qrBase64.isNotBlank())

                // When the lifetime runs out the screen loads a new QR (a new access code).
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(first.timeToLive))
                assertTrue(waitFor { viewModel.qrCode.value != first })
                assertNotEquals(first.qrBase64, viewModel.qrCode.value!!.qrBase64)
                assertFalse(viewModel.showError.value)
            }
        }
    }

    @Test
    fun aCentreNotTheMembersShowsTheQrErrorWithARetry() {
        logInDemoMember()
        GlobalContext.get().get<CentersRepository>().saveCenter(CentersData(999, "Elsewhere"))
        Robolectric.buildActivity(QrActivity::class.java).use { controller ->
            val texts = composeTexts(controller.setup().get()) { "Retry" in it }
            assertTrue(texts.toString(), texts.containsAll(listOf("Your QR code could not be loaded", "Retry")))
        }
    }
}
