package video

import android.os.Looper
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Job 38, the scheduled video call: ScheduledVideoCallViewModel as Koin builds it loads the booked
 * session's access the way the screen's action launches it (ScheduledVideoCallCoroutine), through
 * ScheduledVideoCallRepository and VideoCallApi.fetchScheduledVideoCallData.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledVideoCallTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun loaded(idService: String, idScheduleService: String): ScheduledVideoCallViewModel {
        val viewModel = koin.get<ScheduledVideoCallViewModel>()
        viewModel.viewModelScope.launch(block = ScheduledVideoCallCoroutine(viewModel, idService, idScheduleService))
        val deadline = System.currentTimeMillis() + 15_000
        while (viewModel.status.value == null && viewModel.error.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun theMembersBookedSessionGivesThemTheirAccessToTheCall() {
        logInDemoMember()
        val booked = loaded("8001", "8101")
        val access = booked.status.value
        assertNotNull(booked.error.value, access)
        assertEquals("member-${BackendServer.DEMO_MEMBER_ID}", access!!.identity)
        assertTrue(access.accessToken.isNotBlank())

        // A schedule the member did not book: the screen gets the failure, no access.
        val other = loaded("8001", "8102")
        assertNull(other.status.value)
        assertNotNull(other.error.value)
    }
}
