package app.qr.viewmodels

import android.os.Looper
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.Lifecycle
import app.task.ui.ActionHandler
import backend.BackendServer
import backend.DynamicQrEndpoints
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.BackendStandIn
import testing.logInDemoMember
import testing.readQr

/**
 * Job 39, showing the dynamic access QR: GetQrDynamicViewModel and QrDynamicViewModel as Koin builds them, loaded as
 * their screen does on resume (ActionHandler cases 6 and 5), through QrDynamicValueRepository / QrAuthDynamicRepository
 * and QrDynamicApi.getDynamicQr against the backend stand-in, to the decoded bitmap the screen shows. The QR is read
 * back from that bitmap and checked as a centre's reader would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicQrTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Resumes the screen of [viewModel] through ActionHandler case [case]; the text of the QR it then shows. */
    private fun resumed(case: Int, viewModel: Any, state: StateFlow<QrAuthDynamicUiState>): String {
        ActionHandler(case, viewModel).invoke(Lifecycle.Event.ON_RESUME)
        assertTrue(state.value.loading)
        val deadline = System.currentTimeMillis() + 15_000
        while (state.value.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(state.value.showError)
        return readQr(state.value.qr!!.asAndroidBitmap())
    }

    @Test
    fun theMembersDynamicQrIsShownAndANewInstanceReplacesIt() {
        logInDemoMember()
        val current = koin.get<GetQrDynamicViewModel>()
        val shown = resumed(6, current, current.uiState)
        assertEquals(BackendServer.DEMO_MEMBER_ID, DynamicQrEndpoints.readerAdmits(shown, BackendServer.DEMO_CENTER_ID))
        assertNull(DynamicQrEndpoints.readerAdmits(shown, 999))
        // While it is valid the member's current QR stays the same.
        assertEquals(shown, resumed(6, current, current.uiState))

        // A new instance gives a new code; the one it replaces is no longer let in.
        val dynamic = koin.get<QrDynamicViewModel>()
        val renewed = resumed(5, dynamic, dynamic.uiState)
        assertNotEquals(shown, renewed)
        assertEquals(BackendServer.DEMO_MEMBER_ID, DynamicQrEndpoints.readerAdmits(renewed, BackendServer.DEMO_CENTER_ID))
        assertNull(DynamicQrEndpoints.readerAdmits(shown, BackendServer.DEMO_CENTER_ID))
        assertEquals(renewed, resumed(6, current, current.uiState))
    }
}
