package app.qr.viewmodels

import android.os.Looper
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.lifecycle.Lifecycle
import app.task.ui.ActionHandler
import backend.BackendServer
import backend.DynamicQrEndpoints
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logInAtTheSecondCentre
import com.zalnerix.qr.ui.QrActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.BackendStandIn
import testing.readQr
import testing.shows
import testing.tap

/**
 * Showing the dynamic access QR: the second centre lists QR tabs, so after the login its member's QR code
 * entry opens them, the member's own tab first (OwnQrTab over QrDynamicViewModel, a new QR each time it resumes).
 * GetQrDynamicViewModel then loads the member's current QR (the one the tab made), and QrDynamicViewModel a new one,
 * as their screen does on resume (ActionHandler cases 6 and 5) through QrDynamicValueRepository / QrAuthDynamicRepository and
 * QrDynamicApi.getDynamicQr; it is read back from the decoded bitmap and checked as a centre's reader would.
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
    fun theSecondCentresOwnQrTabShowsTheMembersDynamicQrAndANewInstanceReplacesIt() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.buildActivity(HomeActivity::class.java, logInAtTheSecondCentre()).use { controller ->
            val home = controller.setup().get()
            tap(home, home.getString(2131953101))
            tap(home, "QR code")
            Robolectric.buildActivity(QrActivity::class.java, shadowOf(home).nextStartedActivity).use {
                val screen = it.setup().get()
                assertTrue(shows(screen, "Face ID"))
                assertTrue(shows(screen, screen.getString(R.string.qr_access_description)))
            }
        }
        val current = koin.get<GetQrDynamicViewModel>()
        val shown = resumed(6, current, current.uiState)
        assertEquals(BackendServer.TWO_CENTRES_MEMBER_ID, DynamicQrEndpoints.readerAdmits(shown, BackendServer.SECOND_CENTER_ID))
        assertNull(DynamicQrEndpoints.readerAdmits(shown, BackendServer.DEMO_CENTER_ID))
        // While it is valid the member's current QR stays the same.
        assertEquals(shown, resumed(6, current, current.uiState))

        // A new instance gives a new code; the one it replaces is no longer let in.
        val dynamic = koin.get<QrDynamicViewModel>()
        val renewed = resumed(5, dynamic, dynamic.uiState)
        assertNotEquals(shown, renewed)
        assertEquals(BackendServer.TWO_CENTRES_MEMBER_ID, DynamicQrEndpoints.readerAdmits(renewed, BackendServer.SECOND_CENTER_ID))
        assertNull(DynamicQrEndpoints.readerAdmits(shown, BackendServer.SECOND_CENTER_ID))
        assertEquals(renewed, resumed(6, current, current.uiState))
    }
}
