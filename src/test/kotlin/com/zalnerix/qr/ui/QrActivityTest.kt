package com.zalnerix.qr.ui

import app.account.usecase.CentersRepository
import com.zalnerix.common.entities.api.CentersData
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.composeTexts
import testing.logInDemoMember

/**
 * Job 39, the access QR: QrActivity, for the demo centre (which configures no QR tabs), draws the member's
 * time-limited access QR that QrCodeViewModel loads from the backend stand-in on resume; a centre the
 * member is not in is refused and the screen shows the QR error with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class QrActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** What Compose's main dispatcher (one for the process) has posted runs before the next test. */
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theMembersAccessQrIsDrawn() {
        logInDemoMember()
        Robolectric.buildActivity(QrActivity::class.java).use { controller ->
            val texts = composeTexts(controller.setup().get()) { "Your access QR" in it }
            assertTrue(texts.toString(), "Your access QR" in texts)
            assertTrue(controller.get().qrViewModel.qrCode.value!!.qrBase64.isNotBlank())
        }
    }

    @Test
    fun aRefusedCentreShowsTheQrError() {
        logInDemoMember()
        GlobalContext.get().get<CentersRepository>().saveCenter(CentersData(999, "Elsewhere"))
        Robolectric.buildActivity(QrActivity::class.java).use { controller ->
            val texts = composeTexts(controller.setup().get()) { "Retry" in it }
            assertTrue(texts.toString(), texts.containsAll(listOf("Your QR code could not be loaded", "Retry")))
        }
    }
}
