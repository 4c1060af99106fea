package app.video

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat2.VideoCallRepository
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the chat screens' active video call up to date: each run asks for the active room into
 * callState and runs again ten seconds later on the main thread, until a screen removes it from
 * mainHandler. selectedRoom is the room the member opened; closing its call clears it.
 */
class HandlerHolder(val videoCallRepository: VideoCallRepository) : ViewModel(), Runnable {
    val mainHandler = Handler(Looper.getMainLooper())
    val callState = MutableStateFlow<RoomActive?>(null)
    val selectedRoom = MutableStateFlow<String?>(null)

    override fun run() {
        viewModelScope.launch { roomConnectCoroutine(this@HandlerHolder) }
        mainHandler.postDelayed(this, 10_000L)
    }
}
