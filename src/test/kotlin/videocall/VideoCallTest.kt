package videocall

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import app.bindings.VideoCallGroupBinding
import app.video.ConnectOptionsConfigurer
import com.twilio.video.ConnectOptions
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor
import java.time.Duration

/**
 * The part of a video call that reaches the app's backend (Twilio itself is not tested): the
 * conversation screen's CallStatusPoller finds the ringing call (get_video_call_active) and its
 * VideoCallViewModel joins it (chat_room_auth) or rejects it (chat_room_leave), both as Koin builds
 * them, through VideoCallRepository and ChatRoomApi; and the group call screen's binding, which
 * takes the main colour before its view is attached.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun joined(roomId: String): Pair<String, String>? {
        val call = koin.get<VideoCallViewModel>()
        call.startVideoCall(roomId)
        waitFor { call.sessionLiveData.value != null }
        return call.sessionLiveData.value
    }

    @Test
    fun aRingingCallIsJoinedWithItsTokenAndOnceRejectedNoLongerRings() {
        logInDemoMember()
        val poller = koin.get<CallStatusPoller>()
        waitFor { poller.event.value != null }
        val ringing = poller.event.value as RoomActive
        assertEquals("room-7001" to "Laura Gómez", ringing.idRoom to ringing.completeName)

        val (room, token) = joined(ringing.idRoom)!!
        assertEquals(ringing.idRoom, room)
        assertTrue(token.isNotBlank())

        koin.get<VideoCallViewModel>().rejectVideoCall(ringing.idRoom)
        // The next polls find no call, and the rejected room lets no one in (a null token).
        waitFor {
            poller.schedulePeriodicallyComparisonISToday()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            poller.event.value == null
        }
        poller.cancelPeriodicallyComparisonIsToday()
        assertNull(poller.event.value)
        assertEquals(ringing.idRoom to null, joined(ringing.idRoom))
    }

    @Test
    fun aGroupCallWithoutLocalTracksIsJoinedWithoutThem() {
        // No camera found and the microphone refused: neither local track was created.
        val call = app.video.VideoCallViewModel(RuntimeEnvironment.getApplication(), koin.get())
        assertNotNull(ConnectOptions.Builder("room-token").also { ConnectOptionsConfigurer(call)(it) }.build())
    }

    @Test
    fun theGroupCallScreenTintsItsLoadingViewOnceItsViewIsAttached() {
        // The group call screen gives its binding the main colour right after inflating it, before
        // its view is attached; the rebind then waits for the attach.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = VideoCallGroupBinding.inflate(activity.layoutInflater, null, false)
        binding.mainColor = Color.RED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.RED, binding.loadingView.indeterminateTintList?.defaultColor)
    }
}
